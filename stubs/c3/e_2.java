// Stand-in for a Compose UI class (androidx.compose.ui.text.input.DeleteSurroundingTextCommand), named c3.e_2 by the
// code.
package c3;

public class e_2 {
    public final int a;
    public final int b;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }
}
