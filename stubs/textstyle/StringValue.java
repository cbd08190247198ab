// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.StringValue by the code.
package textstyle;

public class StringValue {
    // gen-begin
    public Object value;
    // gen-end
}
