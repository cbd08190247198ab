// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named app.graphics.BoxedShape by the code.
package app.graphics;

public class BoxedShape {
    // gen-begin
    public Object shape;
    // gen-end
}
