// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.MeasureScope by the code.
package layout;

public class MeasureScope implements app.unit.Density {
    // gen-begin
    public layout.MeasureResult layout(int p0, int p1, Object p2, Object p3) { return new layout.MeasureResult(); }
    // gen-end
}
