// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.Outline by the code.
package t1;

public class Outline {
    // gen-begin
    public static class Generic {
    }
    // gen-end
}
