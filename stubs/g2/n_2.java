// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.n_2 by the code.
package g2;

public class n_2 {
    /** The changes of the event, one a pointer (PointerEvent.changes). */
    public final java.util.List<w_2> a = new java.util.ArrayList<>();
}
