// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.w_2 by the code.
package n2;

public class w_2 {
    // gen-begin
    private final InsetsListener insetsListener = new InsetsListener();

    public InsetsListener getInsetsListener() { return insetsListener; }

    /** The view's window insets listener: j counts running insets animations, i_3 holds the insets by ruler, k the
     * bounds states and l their rulers. No insets reach the stand-in. */
    public static class InsetsListener {
        public final Counter j = new Counter();
        public final k.i0_2 i_3 = new k.i0_2();
        public final k.e0_2 k = new k.e0_2();
        public final k1.s_2 l = new k1.s_2();
    }

    /** A count read through g(). */
    public static class Counter {
        public int g() { return 0; }
    }
    // gen-end
}
