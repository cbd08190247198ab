// Stand-in for EmojiCompat's default SpanFactory (under the name y5.g_2): it makes emoji spans; nothing is drawn
// here, so it only keeps its kind.
package y5;

public class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
