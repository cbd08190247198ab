// Stand-in for a Compose UI class (androidx.compose.ui.text.style), named i3.k_2 by the code.
package i3;

public class k_2 {
    // gen-begin
    public k_2() { }
    public k_2(int p0) { }
    // gen-end
}
