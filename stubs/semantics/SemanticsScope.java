// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsScope by the code.
package semantics;

public interface SemanticsScope {
    // gen-begin
    default void set(Object p0, Object p1) { }
    // gen-end
}
