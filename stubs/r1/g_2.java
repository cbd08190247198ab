// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.g_2 by the code.
package r1;

public interface g_2 {
    // gen-begin
    default void W(Object p0) { }
    // gen-end
}
