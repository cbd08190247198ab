// Stand-in for kotlin.text.StringsKt (repeat with the count first, startsWith), under the name strings.StringNumbers.
package strings;

public final class StringNumbers {
    private StringNumbers() {}

    public static String repeat(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
