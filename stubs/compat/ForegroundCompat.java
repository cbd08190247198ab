// Stand-in for AndroidX core's ServiceCompat Api29Impl/Api34Impl (startForeground with a service type), named compat.ForegroundCompat by the code.
package compat;

import android.app.Notification;
import android.app.Service;

public final class ForegroundCompat {
    private ForegroundCompat() {}

    public static void startForegroundApi29(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }

    public static void startForegroundApi34(Service service, int id, Notification notification, int serviceType) {
        service.startForeground(id, notification, serviceType);
    }
}
