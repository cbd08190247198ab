// Stand-in for kotlin.text.StringsKt.repeat, named app.text.StringNumbers by the code.
package app.text;

public final class StringNumbers {
    private StringNumbers() {
    }

    public static String repeat(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
