/*
 * Stores the values that ShowLaunchScreen needs for another run. invoke ignores the changed
 * argument it receives and reuses the stored flags instead.
 */
package app.chat3;

/**
 * Restart lambda of BrandLaunchScreen.ShowLaunchScreen: recomposes the launch screen with the
 * arguments of its last run.
 */
public final class ArchiveProbeResult implements aa.Function2 {
    public final m1.q_2 modifier;
    public final aa.a_2 onComplete;
    public final boolean enabled;
    public final int flags;
    public final int defaults;

    public ArchiveProbeResult(m1.q_2 modifier, aa.a_2 onComplete, boolean enabled, int flags, int defaults) {
        this.modifier = modifier;
        this.onComplete = onComplete;
        this.enabled = enabled;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags go out with their lowest bit set, so 4 becomes 5, through w0.p_2.I; the
        // composer comes from the caller.
        BrandLaunchScreen.ShowLaunchScreen(w0.p_2.I(flags | 1), onComplete, modifier, (w0.e0_2) composer, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
