// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.ui.lambda.LayoutHolder by the code.
package app.ui.lambda;

public class LayoutHolder {
    // gen-begin
    public Object getWidth() { return null; }
    // gen-end
}
