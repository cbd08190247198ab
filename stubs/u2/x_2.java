// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.x_2 by the code.
package u2;

public interface x_2 {
    // gen-begin
    default void a(Object p0, Object p1) { }
    default void c(String p0, String p1) { }
    // gen-end
}
