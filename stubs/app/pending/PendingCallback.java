// Stand-in for Google Play services' removeActivityTransitionUpdates call, named app.pending.PendingCallback by the
// code: unregisters the PendingIntent.
package app.pending;

import android.app.PendingIntent;

public class PendingCallback {
    public final int kind;
    public final PendingIntent pendingIntent;

    public PendingCallback(int kind, PendingIntent pendingIntent) {
        this.kind = kind;
        this.pendingIntent = pendingIntent;
    }
}
