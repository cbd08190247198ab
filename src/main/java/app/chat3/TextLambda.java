/*
 * Two-argument function that, given a w0.e0_2 composer, calls UiScreensKt.showSwitchSetting with
 * w0.p_2.I(7), the captured toggle action, the title, the composer, and then the checked and
 * enabled flags.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {

    public final /* synthetic */ Function0 onToggle;

    public final /* synthetic */ String title;

    public final /* synthetic */ boolean checked;

    public final /* synthetic */ boolean enabled;

    public /* synthetic */ TextLambda(
            int i,
            Function0 onToggle,
            String title,
            boolean checked,
            boolean enabled) {

        this.onToggle = onToggle;
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(
            Object arg1,
            Object arg2) {

        // arg1 must be a w0.e0_2, or this cast throws ClassCastException.
        w0.e0_2 composer =
                (w0.e0_2) arg1;

        ((Integer) arg2).intValue();

        // The composer comes fourth, between title and the two flags, so the argument order
        // differs from the constructor's.
        UiScreensKt.showSwitchSetting(
                w0.p_2.I(7),
                onToggle,
                title,
                composer,
                checked,
                enabled);

        return Unit.INSTANCE;
    }
}
