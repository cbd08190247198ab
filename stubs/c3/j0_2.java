// Stand-in for a Compose UI class (androidx.compose.ui.text.input, a text input callback), named c3.j0_2 by the code.
package c3;

public class j0_2 {
    public final int kind;

    public j0_2(int kind) {
        this.kind = kind;
    }
}
