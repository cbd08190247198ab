// Stand-in for Google Play services' requestActivityTransitionUpdates call, named app.operations.RequestOperation by
// the code: registers the PendingIntent for the requested transitions.
package app.operations;

import android.app.PendingIntent;

public class RequestOperation {
    public final int kind;
    public final app.activity.ActivityRecognitionRequest request;
    public final PendingIntent pendingIntent;

    public RequestOperation(int kind, app.activity.ActivityRecognitionRequest request, PendingIntent pendingIntent) {
        this.kind = kind;
        this.request = request;
        this.pendingIntent = pendingIntent;
    }
}
