// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.m_2 by the code.
package n2;

public class m_2 {
    // gen-begin
    public n2.w_2 s;
    // gen-end
}
