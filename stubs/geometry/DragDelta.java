// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.DragDelta by the code.
package geometry;

public class DragDelta {
    // gen-begin
    public long packed;
    public long packedValue;
    // gen-end
}
