// Stand-in for a drawn-only Compose foundation text-selection composable, named app.time.TimeUtils.showTimeRow by the code.
package app.time;

public final class TimeUtils {
    private TimeUtils() {}

    /** A selection handle with its click action and modifier: drawn only, so the plain stand-in records nothing. */
    public static void showTimeRow(int changed, kotlin.jvm.functions.Function0 onClick, m1.q_2 modifier, Object composer, boolean flag) {
    }
}
