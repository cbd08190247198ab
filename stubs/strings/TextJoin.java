// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus (as concat), under the name strings.TextJoin.
package strings;

public final class TextJoin {
    private TextJoin() {}

    /** stringPlus(a, b): a's text followed by b's */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
