// Stand-in for kotlin.text.StringsKt.repeat and startsWith, named app.text.StringNumbers by the code.
package app.text;

public final class StringNumbers {
    private StringNumbers() {
    }

    public static String repeat(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
