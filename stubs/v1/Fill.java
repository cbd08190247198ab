// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.Fill by the code.
package v1;

public class Fill {
    // gen-begin
    public static Object INSTANCE;
    // gen-end
}
