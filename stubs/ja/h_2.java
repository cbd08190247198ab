// Stand-in for kotlin.text.StringsKt (under the name ja.h_2; members under their short names).
package ja;

import java.util.List;

public final class h_2 {
    private h_2() {}

    /** isBlank */
    public static boolean k0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence w0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** take(n): the first n characters */
    public static String v0(int n, String text) {
        // Takes the count first and the string second, the reverse of StringsKt.take(text, n),
        // which it passes on to unchanged.
        return kotlin.text.StringsKt.take(text, n);
    }

    /** lastIndex */
    public static int e0(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String t0(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** split(delimiters) */
    public static List<String> r0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** removePrefix */
    public static String n0(String text, String prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String o0(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /** substringBefore(delimiter) */
    public static String u0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** trimEnd(chars) */
    public static String x0(String text, char... chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }
}
