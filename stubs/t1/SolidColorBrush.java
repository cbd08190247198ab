// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.SolidColorBrush by the code.
package t1;

public class SolidColorBrush {
    // gen-begin
    public SolidColorBrush() { }
    public SolidColorBrush(long p0) { }
    // gen-end
}
