// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.SizeValue by the code.
package textstyle;

public class SizeValue {
    // gen-begin
    public Float height;
    public Float width;
    // gen-end
}
