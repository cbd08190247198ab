/*
 * An immutable value describing how a call notification is presented: a surface mode and three
 * flags for system call controls, a full-screen intent and alerting. equals compares all four
 * fields, hashCode mixes the same four in a fixed order with the multiplier 31, and toString
 * prints them under the label AudioCallNotificationPresentation.
 */
package app.call;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPresentation {
    /**
     * surface must not be null, or the constructor throws; the three flags have no restriction.
     */
    public NotificationPresentation(NotificationMode surface, boolean showSystemCallControls, boolean showFullScreenIntent, boolean alert) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        this.surface = surface;
        this.showSystemCallControls = showSystemCallControls;
        this.showFullScreenIntent = showFullScreenIntent;
        this.alert = alert;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationPresentation)) {
            return false;
        }
        NotificationPresentation other = (NotificationPresentation) obj;
        // surface is compared by reference. A difference in any of the four fields makes two
        // instances unequal.
        if (this.surface != other.surface || this.showSystemCallControls != other.showSystemCallControls || this.showFullScreenIntent != other.showFullScreenIntent) {
            return false;
        }
        return this.alert == other.alert;
    }

    @Override
    public final int hashCode() {
        // Starts from surface's hash times 31, mixes in the two flags through HashUtils.mixBoolean
        // with 31, and adds alert's Boolean hash last. It covers the same fields as equals, so
        // equal values hash equally.
        return Boolean.hashCode(this.alert) + HashUtils.mixBoolean(HashUtils.mixBoolean(this.surface.hashCode() * 31, 31, this.showSystemCallControls), 31, this.showFullScreenIntent);
    }

    @Override
    public final String toString() {
        NotificationMode notificationMode = this.surface;
        boolean controls = this.showSystemCallControls;
        boolean fullScreen = this.showFullScreenIntent;
        boolean alerting = this.alert;
        // The printed label differs from the class name, so log lines show
        // AudioCallNotificationPresentation.
        StringBuilder sb = new StringBuilder("AudioCallNotificationPresentation(surface=");
        sb.append(notificationMode);
        sb.append(", showSystemCallControls=");
        sb.append(controls);
        sb.append(", showFullScreenIntent=");
        sb.append(fullScreen);
        sb.append(", alert=");
        sb.append(alerting);
        sb.append(")");
        return sb.toString();
    }

    public final boolean alert;
    public final boolean showFullScreenIntent;
    public final boolean showSystemCallControls;
    public final NotificationMode surface;
}
