// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.SpanRecord by the code.
package text;

public class SpanRecord {
    // gen-begin
    public int end;
    public Object item;
    public int start;
    public Object tag;
    // gen-end
}
