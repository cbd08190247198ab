/*
 * Draws the content of a refresh button: an icon, a gap of 4 and a text label, sized smaller when
 * dense and worded by requesting.
 */
package app.chat3;

import app.units.UnitHelpers;
import app.util.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshButtonLambda implements Function3 {
    public final boolean dense;
    public final boolean requesting;

    public RefreshButtonLambda(boolean dense, boolean requesting) {
        this.dense = dense;
        this.requesting = requesting;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.d1_2 button = (v.d1_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // When composer.S returns false, composer.V runs and nothing is drawn.
        if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
            z1.f_2 icon = AppIcons.refreshIcon();
            boolean dense = this.dense;
            // Dense uses an icon size of 16 and 10 sp text; otherwise 18 and 12 sp.
            float iconSize = dense ? (float) 16 : 18;
            m1.n_2 modifier = m1.n_2.a;
            t0.x0_2.b(icon, null, v.f1_2.l(modifier, iconSize), 0L, composer, 48, 8);
            v.b_2.f(v.f1_2.p(modifier, 4), composer);
            // When requesting is true the first of the two fixed labels is shown, otherwise the
            // second.
            t0.e5_2.b(requesting ? "\u0417\u0430\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u043c" : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", null, 0L, null, UnitHelpers.sp(dense ? 10 : 12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245742);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
