// Stand-in for Google Play services' ActivityRecognition API holder, named app.activity.ActivityTypes by the code
// (the code reads DEFAULT_MASK only so that the class is initialized).
package app.activity;

public final class ActivityTypes {
    public static final int DEFAULT_MASK = 0;

    private ActivityTypes() {
    }
}
