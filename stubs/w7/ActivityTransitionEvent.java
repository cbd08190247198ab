// Stand-in for Google Play services' ActivityTransitionEvent, named w7.ActivityTransitionEvent by the code: one
// activity transition that the device reported.
package w7;

public class ActivityTransitionEvent {
    /** The activity (3: still). */
    public final int activityType;
    /** 0: entering the activity, 1: leaving it. */
    public final int transitionType;
    public final long elapsedRealtimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealtimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }
}
