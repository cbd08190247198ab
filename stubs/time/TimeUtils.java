// Stand-in for kotlin-stdlib's StringsKt.isBlank (negated), named time.TimeUtils by the code.
package time;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean isNotBlank(CharSequence value) {
        return !kotlin.text.StringsKt.isBlank(value);
    }
}
