// Stand-in for kotlin.text.StringsKt.startsWith(prefix, ignoreCase), named app.text.StringMatching by the code.
package app.text;

public final class StringMatching {
    private StringMatching() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
