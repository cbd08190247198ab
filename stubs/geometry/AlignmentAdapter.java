// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.AlignmentAdapter by the code.
package geometry;

public class AlignmentAdapter {
    // gen-begin
    public AlignmentAdapter() { }
    public AlignmentAdapter(int p0) { }
    // gen-end
}
