// Stand-in for the lifecycle composition local (androidx.lifecycle.compose.LocalLifecycleOwner), named o4.f_2 by the
// code (the local as a); the host provides it (see composestub.PlatformLocals).
package o4;

public final class f_2 {
    private f_2() {
    }

    public static final w0.l2_2 a = composestub.PlatformLocals.LIFECYCLE_OWNER;
}
