// Stand-in for Compose runtime's RecomposeScopeImplKt (the name runtime.RestartFlags; see w0.p_2).
package runtime;

public class RestartFlags extends w0.p_2 {
    /** updateChangedFlags. */
    public static int update(int flags) {
        return I(flags);
    }
}
