// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.ApkPartialState by the code.
package k2;

public class ApkPartialState {
    // gen-begin
    public ApkPartialState() { }
    public ApkPartialState(int p0, int p1, Object p2) { }
    // gen-end
}
