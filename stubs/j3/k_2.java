// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.k_2 by the code.
package j3;

public class k_2 {
    // gen-begin
    public int a;
    public int b;
    public int c_3;
    public int d;
    public float b() { return 0; }
    public float d() { return 0; }
    // gen-end
}
