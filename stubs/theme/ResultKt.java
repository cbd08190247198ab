// Stand-in for Compose's TextUnit builder Int.sp (under the name theme.ResultKt.themeColor).
package theme;

public final class ResultKt {
    private ResultKt() {}

    /** value.sp */
    public static long themeColor(int value) {
        return composestub.Packed.sp((float) value);
    }
}
