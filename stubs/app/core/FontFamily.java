// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontFamily by the code.
package app.core;

public class FontFamily {
    // gen-begin
    public app.core.FontFamily fontFamily;
    public app.core.FontStyle fontStyle;
    public app.core.FontWeight fontWeight;
    public app.core.DefaultTextStyle textAlign;
    // gen-end
}
