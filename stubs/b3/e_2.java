// Stand-in for a Compose UI class (androidx.compose.ui.text.font), named b3.e_2 by the code.
package b3;

public class e_2 {
    // gen-begin
    public e_2() { }
    public e_2(int p0, Object p1) { }
    // gen-end
}
