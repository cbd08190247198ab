// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.m_2 by the code.
package t1;

public class m_2 {
    // gen-begin
    public static t1.i_2 a() { return new t1.i_2(); }
    // gen-end
}
