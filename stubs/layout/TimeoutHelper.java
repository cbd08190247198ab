// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.TimeoutHelper by the code.
package layout;

public class TimeoutHelper {
    // gen-begin
    public static void place(Object p0, Object p1, Object p2) { }
    // gen-end
}
