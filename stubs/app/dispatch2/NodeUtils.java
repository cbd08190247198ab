// Stand-in for Compose UI's modifier node helpers (currentValueOf, requireOwner, sideEffect, invalidateMeasurement),
// named app.dispatch2.NodeUtils by the code. Nodes are not attached to a layout tree: a local reads its default, the
// owner has the display's density, a side effect runs at once and nothing is measured again.
package app.dispatch2;

public final class NodeUtils {
    private NodeUtils() {}

    /** The owner a node is attached to, as far as nodes read it. */
    public static final class NodeOwner {
        public final Object density;

        NodeOwner(Object density) {
            this.density = density;
        }
    }

    private static final NodeOwner OWNER = new NodeOwner(composestub.PlatformLocals.density(null));

    public static Object readLocal(Object node, w0.s_2 local) {
        return local.defaultValue();
    }

    public static NodeOwner owner(Object node) {
        return OWNER;
    }

    public static void schedule(Object node, Object effect) {
        if (effect instanceof Runnable) {
            ((Runnable) effect).run();
        } else {
            ((kotlin.jvm.functions.Function0) effect).invoke();
        }
    }

    public static void invalidateMeasure(Object node) {
    }
}
