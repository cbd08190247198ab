// Stand-in for kotlin.text.StringsKt.trim, named app.text.StringUtils by the code.
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
