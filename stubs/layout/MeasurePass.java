// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.MeasurePass by the code.
package layout;

public class MeasurePass {
    // gen-begin
    public layout.MeasurePass measurePass;
    public layout.MeasurePass nodeState;
    public Placement placement = new Placement();
    public long measureAt(long p0) { return 0; }
    // gen-end

    /** Whether the measured node is placed. */
    public static class Placement {
        public boolean attached;
    }
}
