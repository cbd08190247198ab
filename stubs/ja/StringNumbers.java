// Stand-in for kotlin.text.StringsKt's number parsing (under the name ja.StringNumbers): null when not a number.
package ja;

public final class StringNumbers {
    private StringNumbers() {}

    public static Long parseLong(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
