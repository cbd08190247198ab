// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.h0_2 by the code.
package t1;

public class h0_2 {
    // gen-begin
    public float[] a;
    // gen-end
}
