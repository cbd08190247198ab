// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.j_2 by the code.
package z1;

public class j_2 {
    // gen-begin
    public static final z1.j_2 c = new j_2();
    // gen-end
}
