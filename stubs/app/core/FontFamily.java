// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontFamily by the code.
package app.core;

public class FontFamily {
    // gen-begin
    public Object fontFamily;
    public Object fontStyle;
    public Object fontWeight;
    public Object textAlign;
    // gen-end
}
