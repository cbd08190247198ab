// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.IntOffset by the code: IntOffset, also j3.j_2.
package j3;

public class IntOffset extends j_2 {
    // gen-begin
    public IntOffset() { }
    public IntOffset(long p0) { super(p0); }
    // gen-end
}
