// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.r_2 by the code.
package t1;

public interface r_2 {
    // gen-begin
    default Object b(long p0) { return null; }
    // gen-end
}
