// Stand-in for AndroidX WorkManager's SystemForegroundService (the service that runs expedited work in the
// foreground). Work runs in this build's WorkManager directly, so the service only stops again.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
