// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Origin by the code.
package graphics;

public class Origin {
    // gen-begin
    public Object packedValue;
    // gen-end
}
