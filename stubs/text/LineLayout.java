// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.LineLayout by the code.
package text;

public class LineLayout {
    // gen-begin
    public float lineForOffset(int p0) { return 0; }
    // gen-end
}
