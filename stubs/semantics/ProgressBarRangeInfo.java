// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.ProgressBarRangeInfo by the code.
package semantics;

public class ProgressBarRangeInfo {
    // gen-begin
    public ProgressBarRangeInfo() { }
    public ProgressBarRangeInfo(float p0, Object p1) { }
    // gen-end
}
