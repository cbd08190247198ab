package app.chat3;

/** Hands a progress bar its current value (kind 0: the captured fraction). */
public final class ProgressValueProvider implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final float progress;
    public final int kind;

    public ProgressValueProvider(float progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(progress);
    }
}
