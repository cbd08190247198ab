// Stand-in for Compose UI text's TextRange(start, end) factory (androidx.compose.ui.text), named richtext.Ranges by
// the code: a range packed into one long, start in the upper 32 bits and end in the lower 32.
package richtext;

public final class Ranges {
    private Ranges() {
    }

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
