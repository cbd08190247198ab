// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.NodeLookup by the code.
package layout;

public class NodeLookup {
    // gen-begin
    public static layout.MeasurePass lookup(Object p0) { return new layout.MeasurePass(); }
    // gen-end
}
