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
    /** CompositionLocalProvider(value, content). */
    public static void provideContent(Object provided, Object content, w0.e0_2 composer, int changed) {
        w0.p_2.a(provided, content, composer);
    }

    /** mutableStateOf(value). */
    public static composestub.SnapshotState createState(Object value) {
        return w0.p_2.z(value);
    }

    /** DisposableEffect(key1, effect). */
    public static void disposable(Object key1, Object effect, w0.e0_2 composer) {
        w0.p_2.c(key1, effect, composer);
    }

    /** LaunchedEffect(*keys, block). */
    public static void launchedEffect(Object[] keys, Object block, w0.e0_2 composer) {
        switch (keys.length) {
            case 1: w0.p_2.g(block, keys[0], composer); break;
            case 2: w0.p_2.h(keys[0], keys[1], block, composer); break;
            case 3: w0.p_2.i(keys[0], keys[1], keys[2], block, composer); break;
            // Four or more keys go on as one list key with two null keys, not as the vararg array
            // that LaunchedEffect takes.
            default: w0.p_2.i(java.util.Arrays.asList(keys), null, null, block, composer); break;
        }
    }
}
