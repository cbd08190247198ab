// Stand-in for Compose runtime's OperationErrorContext, named app.api.TokenUpdate by the code: what a failing
// replayed operation can tell about where it ran.
package app.api;

public interface TokenUpdate {
    /** The frames known from the recorded operations, starting in the given group; none are recorded here. */
    default java.util.List entriesFor(Integer group) {
        return java.util.Collections.emptyList();
    }

    /** Whether frames beyond those listed exist that could not be named. */
    default boolean hasMore() {
        return false;
    }
}
