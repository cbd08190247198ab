// Stand-in for Compose runtime's top-level functions (the name runtime.Composables; see w0.p_2, which holds them).
package runtime;

public class Composables extends w0.p_2 {
    /** Updater.init: runs the node's key-hash updater (applyCompositeKeyHash). */
    public static void update(Object composer, Object updater) {
        w0.p_2.C((w0.e0_2) composer, updater);
    }

    public static final composition.ComposerEmpty EMPTY = w0.c_2.EMPTY;

    public static boolean isNotEmpty(java.util.Collection<?> list) {
        return !list.isEmpty();
    }

    public static void clearList(java.util.Collection<?> list) {
        list.clear();
    }
}
