// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.IntRect by the code.
package j3;

public class IntRect {
    // gen-begin
    public int a;
    public int b;
    public int c_3;
    public int d;
    // gen-end
}
