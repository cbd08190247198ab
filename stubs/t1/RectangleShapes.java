// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.RectangleShapes by the code.
package t1;

public class RectangleShapes {
    // gen-begin
    public static Object rectangleShape;
    // gen-end
}
