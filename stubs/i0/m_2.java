// Stand-in for Compose foundation's text context menu popup composable (androidx.compose.foundation.text.contextmenu),
// named i0.m_2 by the code: a(state, data, composer, changed). Nothing is drawn, so it shows nothing.
package i0;

public final class m_2 {
    private m_2() {
    }

    public static void a(g0.g_2 state, g0.c_2 data, w0.e0_2 composer, int changed) {
    }
}
