// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.MeasurePass by the code.
package layout;

public class MeasurePass {
    // gen-begin
    public Object measurePass;
    public layout.MeasurePass nodeState;
    public Object placement;
    public long measureAt(long p0) { return 0; }
    // gen-end
}
