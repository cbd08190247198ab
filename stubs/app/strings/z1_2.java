// Stand-in for Compose UI's text input session registry (androidx.compose.ui.platform), named app.strings.z1_2 by the
// code: d holds weak references to the open input connections, c is the lock, e marks it disposed and b runs when the
// last connection goes.
package app.strings;

public class z1_2 {
    public final Object c = new Object();
    public final x0.b_2 d = new x0.b_2();
    public boolean e;
    public aa.a_2 b;
    public final Object a;

    public z1_2(Object session, Object onAllClosed) {
        this.a = session;
        this.b = onAllClosed instanceof aa.a_2 ? (aa.a_2) onAllClosed : null;
    }
}
