/*
 * Composable lambda that ignores its integer argument and calls ChatComposablesKt.ManualStopNote
 * with the stored enabled value and w0.p_2.I of the stored flags with bit 0 set.
 */
package app.chat3;

public final class ScreenEffectHandler implements aa.e_2 {
    public final boolean enabled;
    public final int flags;

    public ScreenEffectHandler(int flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        w0.e0_2 composer = (w0.e0_2)p1;
        ((Integer)p2).intValue();
        int value = w0.p_2.I(this.flags | 1);
        ChatComposablesKt.ManualStopNote(this.enabled, composer, value);
        return kotlin.Unit.INSTANCE;
    }
}
