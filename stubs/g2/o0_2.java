// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.o0_2 by the code.
package g2;

public class o0_2 {
    // gen-begin
    public static Object a_3;
    public la.k_2 f;
    /** The pointer input node the scope belongs to (its bounds size as i.B). */
    public final q0 i = new q0();

    /** awaitPointerEvent: no pointer events reach the stand-in, so the empty event is handed back. */
    public n_2 a(o_2 pass) {
        return k0_2.a;
    }
    // gen-end
}
