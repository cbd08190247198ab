// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.MeasurePolicy by the code.
package layout;

public interface MeasurePolicy {
    // gen-begin
    default Object measure(layout.MeasureScope p0, java.util.List p1, long p2) { return null; }
    // gen-end
}
