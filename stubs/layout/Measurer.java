// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Measurer by the code.
package layout;

public class Measurer {
    // gen-begin
    public Object measure(long p0) { return null; }
    // gen-end
}
