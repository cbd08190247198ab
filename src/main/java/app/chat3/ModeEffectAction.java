/*
 * Composable lambda that renders SharingUi.PendingEditsNotice with the captured value and action.
 * Both variant branches make the same call with flag value 1, so variant does not change the
 * output. The flags constructor argument is not kept.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import kotlin.Unit;

public final class ModeEffectAction implements Function2 {
    public final int variant;
    public final long value;
    public final Function0 action;

    public ModeEffectAction(long value, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        switch (this.variant) {
            case 0:
                int I = w0.p_2.I(1);
                SharingUi.PendingEditsNotice(this.value, this.action, composer, I);
                return Unit.INSTANCE;
            default:
                int I2 = w0.p_2.I(1);
                SharingUi.PendingEditsNotice(this.value, this.action, composer, I2);
                return Unit.INSTANCE;
        }
    }
}
