// Stand-in for a Compose UI class (androidx.compose.ui.internal), named j2.a_2 by the code.
package j2;

public class a_2 {
    // gen-begin
    public static void c(String p0) { }
    // gen-end
}
