// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Measurer by the code.
package layout;

public class Measurer {
    // gen-begin
    /** Nothing is laid out: the placeable has no size. */
    public layout.Placeable measure(long p0) { return new layout.Placeable(); }
    // gen-end
}
