// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.c_2 by the code.
package t1;

public class c_2 {
    // gen-begin
    public static Object a(Object p0) { return null; }
    // gen-end
}
