// Stand-in for kotlin.text.StringsKt (under the name ja.StringUtils).
package ja;

/**
 * Each method forwards to kotlin.text.StringsKt unchanged.
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean k0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String t0(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
