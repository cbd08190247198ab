// Stand-in for the lifecycle composition local (androidx.lifecycle.compose.LocalLifecycleOwner), named
// locals.LifecycleLocals by the code; the host provides it (see composestub.PlatformLocals).
package locals;

public final class LifecycleLocals {
    private LifecycleLocals() {
    }

    public static final w0.l2_2 LocalLifecycleOwner = composestub.PlatformLocals.LIFECYCLE_OWNER;
}
