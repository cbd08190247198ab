// Stand-in for a Compose UI class (androidx.compose.ui.layout), named measure.MeasureScope by the code.
package measure;

public class MeasureScope {
    // gen-begin
    public Object layout(int p0, int p1, Object p2, Object p3) { return null; }
    public int roundToPx(Object p0) { return 0; }
    // gen-end
}
