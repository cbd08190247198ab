// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named app.semantics.SemanticsScope by the code.
package app.semantics;

public interface SemanticsScope {
    // gen-begin
    default void set(Object p0, Object p1) { }
    // gen-end
}
