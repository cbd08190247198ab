// Stand-in for a Compose UI class (androidx.compose.ui.layout), named measuring.Measurer by the code.
package measuring;

public class Measurer {
    // gen-begin
    public Object intrinsicMaxHeight(Object p0) { return null; }
    public Object intrinsicMaxWidth(Object p0) { return null; }
    public Object intrinsicMinHeight(Object p0) { return null; }
    public Object intrinsicMinWidth(Object p0) { return null; }
    // gen-end
}
