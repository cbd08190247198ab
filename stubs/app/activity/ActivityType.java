// Stand-in for Google Play services' ActivityTransition, named app.activity.ActivityType by the code.
package app.activity;

public class ActivityType {
    public final int activityType;
    public final int transitionType;

    public ActivityType(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    /** zza: the transition type must be 0 (enter) or 1 (exit). */
    public static void check(int transitionType) {
        if (transitionType < 0 || transitionType > 1) {
            throw new IllegalArgumentException("Transition type " + transitionType + " is not valid.");
        }
    }
}
