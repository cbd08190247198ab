// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontStyle by the code.
package app.core;

public class FontStyle {
    // gen-begin
    public int value;
    // gen-end
}
