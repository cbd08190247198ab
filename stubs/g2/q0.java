// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.q0 by the code.
package g2;

public class q0 {
    /** The bounds size, width in the high and height in the low 32 bits (IntSize). */
    public long B;
}
