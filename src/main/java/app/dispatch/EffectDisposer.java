package app.dispatch;

/**
 * What a DisposableEffect gives back when leaving only has to run one action: kind 5 runs the
 * removal of a listener (a Runnable or a Function0).
 */
public final class EffectDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object action;

    public EffectDisposer(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void dispose() {
        if (this.action instanceof Runnable) {
            ((Runnable) this.action).run();
        } else {
            ((kotlin.jvm.functions.Function0) this.action).invoke();
        }
    }
}
