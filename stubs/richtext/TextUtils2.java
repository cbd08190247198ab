// Stand-in for Compose UI text's TextRange helpers (androidx.compose.ui.text), named richtext.TextUtils2 by the code.
package richtext;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** TextRange.Zero: the empty range at 0. */
    public static final long EMPTY_RANGE = Ranges.of(0, 0);

    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }
}
