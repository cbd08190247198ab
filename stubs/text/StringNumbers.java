// Stand-in for kotlin-stdlib's StringsKt.startsWith(prefix, startIndex, ignoreCase), named text.StringNumbers by the code.
package text;

public final class StringNumbers {
    private StringNumbers() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether text holds prefix at startIndex. */
    public static boolean regionMatches(String text, String prefix, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
