// Stand-in for Compose foundation's local text classifier (a CompositionLocal in androidx.compose.foundation.text),
// named o0.n_2 by the code: a is the local.
package o0;

public final class n_2 {
    public static final w0.l2_2 a = new w0.l2_2(null);

    private n_2() {
    }
}
