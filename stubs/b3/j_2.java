// Stand-in for Compose UI's FontStyle value holder (androidx.compose.ui.text.font), named b3.j_2 by the code.
package b3;

public class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
