// Stand-in for Compose UI's node helpers (DelegatableNode invalidateDraw/Measurement/Semantics, currentValueOf), named
// app.store.StoreUtils by the code: nothing is laid out or drawn, so invalidating does nothing, and no composition
// local is provided to a node outside composition, so a lookup gives null.
package app.store;

public final class StoreUtils {
    private StoreUtils() {
    }

    public static void invalidateContent(Object node) {
    }

    public static void invalidateLayout(Object node) {
    }

    public static void invalidateDraw(Object node) {
    }

    public static Object lookup(Object node, Object local) {
        return null;
    }
}
