// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontWeight by the code.
package app.core;

public class FontWeight {
    // gen-begin
    public static final app.core.FontWeight Bold = new FontWeight();
    public static final app.core.FontWeight Medium = new FontWeight();
    public int value;
    // gen-end
}
