// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.ui.lambda.LayoutHolder by the code.
package app.ui.lambda;

public class LayoutHolder {
    // gen-begin
    /** The laid-out width in px (nothing is laid out: 0). */
    public float getWidth() { return 0f; }
    // gen-end
}
