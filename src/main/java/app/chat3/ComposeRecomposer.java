/*
 * Packs the arguments of a composable call into a two-argument function that can be invoked again
 * later. The constructors store two captured objects, a boolean, an int of changed flags and a
 * variant number. invoke casts its first argument to the composer type and checks that the second
 * is an Integer. It then uses the variant to pick one of five target calls, passing the captured
 * values along with flags run through w0.p_2.I, and it returns Unit.
 */
package app.chat3;

import app.retry.RetryHandler;
import app.time.TimeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposer implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final int changedFlags;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * This constructor always yields variant 2, so invoke routes to ProximitySelector.
     */
    public ComposeRecomposer(int changedFlags, boolean flag, aa.c_2 first, aa.c_2 second, int extraFlags) {
        this.variant = 2;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                String nullable0 = (String) first;
                g1.f_2 color0 = (g1.f_2) second;
                w0.e0_2 composer0 = (w0.e0_2) o;
                ((Integer) o1).getClass();
                // Bit 1 is set on the stored flags before they go to w0.p_2.I; for example, stored
                // flags of 4 become 5.
                int next0 = w0.p_2.I(changedFlags | 1);
                AppLogs.logButton(flag, nullable0, color0, composer0, next0);
                break;
            case 1:
                String nullable1 = (String) first;
                String required1 = (String) second;
                w0.e0_2 composer1 = (w0.e0_2) o;
                ((Integer) o1).getClass();
                int next1 = w0.p_2.I(changedFlags | 1);
                ChatComposablesKt.showLabel(nullable1, required1, flag, composer1, next1);
                break;
            case 2:
                aa.c_2 handler0 = (aa.c_2) first;
                aa.c_2 handler1 = (aa.c_2) second;
                w0.e0_2 composer2 = (w0.e0_2) o;
                ((Integer) o1).getClass();
                // Here changedFlags goes to the callee as an ordinary argument, so only the
                // constant 1 passes through w0.p_2.I.
                int next2 = w0.p_2.I(1);
                SharingUi.ProximitySelector(changedFlags, flag, handler0, handler1, composer2, next2);
                break;
            case 3:
                m1.q_2 modifier = (m1.q_2) first;
                Function0 callback = (Function0) second;
                w0.e0_2 composer3 = (w0.e0_2) o;
                ((Integer) o1).getClass();
                int next3 = w0.p_2.I(changedFlags | 1);
                TimeUtils.showTimeRow(next3, callback, modifier, composer3, flag);
                break;
            // Any variant other than 0 to 3 lands here.
            default:
                i3.j_2 nullable4 = (i3.j_2) first;
                o0.s0_2 required4 = (o0.s0_2) second;
                w0.e0_2 composer4 = (w0.e0_2) o;
                ((Integer) o1).getClass();
                int next4 = w0.p_2.I(changedFlags | 1);
                RetryHandler.showRetry(flag, nullable4, required4, composer4, next4);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The two generic constructors differ only in parameter order. The variant must match the
     * types that its branch casts first and second to, or invoke throws ClassCastException.
     */
    public ComposeRecomposer(Object first, Object second, boolean flag, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ComposeRecomposer(boolean flag, Object first, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }
}
