// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.p0 by the code.
package t1;

public interface p0 {
    // gen-begin
    default Object a(long p0, j3.m_2 p1, j3.c_2 p2) { return null; }
    // gen-end
}
