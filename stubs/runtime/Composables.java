// Stand-in for Compose runtime's top-level functions (the name runtime.Composables; see w0.p_2, which holds them).
package runtime;

public class Composables extends w0.p_2 {
    public static final composition.ComposerEmpty EMPTY = w0.c_2.EMPTY;

    public static boolean isNotEmpty(java.util.Collection<?> list) {
        return !list.isEmpty();
    }

    public static void clearList(java.util.Collection<?> list) {
        list.clear();
    }
}
