// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.m_2 by the code.
package z1;

public class m_2 {
    // gen-begin
    public m_2() { }
    public m_2(float p0, float p1) { }
    // gen-end
}
