// Stand-in for kotlin.text.StringsKt (StringsJVM part, under the name ja.o_2).
package ja;

public final class o_2 {
    private o_2() {}

    /** startsWith(prefix, ignoreCase) */
    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(oldValue, newValue) */
    public static String W(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** equals(other, ignoreCase) */
    public static boolean T(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
