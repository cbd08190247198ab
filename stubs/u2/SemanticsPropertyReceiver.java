// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.SemanticsPropertyReceiver by the code.
package u2;

public interface SemanticsPropertyReceiver {
    // gen-begin
    default void set(Object p0, Object p1) { }
    default void set(Object p0, float p1) { }
    // gen-end
}
