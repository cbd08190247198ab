// Stand-in for Compose runtime's snapshot globals (androidx.compose.runtime.snapshots.SnapshotKt), named k1.o_2 by the
// code: c the global lock, j the global snapshot (h its set of modified states, null when none), a() sends the
// apply notifications. The stand-in's state writes compose again at once, so the global snapshot never holds
// pending changes.
package k1;

public final class o_2 {
    public static final Object c = new Object();
    public static final GlobalSnapshot j = new GlobalSnapshot();

    private o_2() {
    }

    /** advanceGlobalSnapshot: nothing is pending in the stand-in, so there is nothing to apply. */
    public static void a() {
    }

    public static final class GlobalSnapshot {
        /** The modified states; null while nothing is modified. */
        public Modified h;
    }

    /** A set of modified states: h() whether it holds any. */
    public static final class Modified {
        private final java.util.Set<Object> states = new java.util.HashSet<>();

        public boolean h() {
            return !states.isEmpty();
        }
    }
}
