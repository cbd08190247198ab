// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.OffsetValue by the code.
package textstyle;

public class OffsetValue {
    // gen-begin
    public Object value;
    // gen-end
}
