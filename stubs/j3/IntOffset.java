// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.IntOffset by the code.
package j3;

public class IntOffset {
    // gen-begin
    public IntOffset() { }
    public IntOffset(long p0) { }
    // gen-end
}
