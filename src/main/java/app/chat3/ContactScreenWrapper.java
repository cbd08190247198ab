/*
 * Adapts a stored set of bottom-bar arguments to a two-argument function: invoke casts its first
 * argument to the composer and calls ChatComposablesKt.bottomBar with the saved tab, flags,
 * visibility and four click handlers.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactScreenWrapper implements Function2 {
    public final NavTab contactState;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onQuaternaryClick;
    public final boolean isVisible;
    public final int changedFlags;
    public final int defaultFlags;

    public ContactScreenWrapper(NavTab contactState, boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onQuaternaryClick, boolean visible, int changedFlags, int defaultFlags) {
        this.contactState = contactState;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onQuaternaryClick = onQuaternaryClick;
        this.isVisible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        // Bit 0 is forced on in the saved changedFlags before w0.p_2.I converts them, and
        // defaultFlags passes through unchanged. The second argument's int value is read but
        // discarded, although the cast still throws if that argument is not a Number.
        int repairKey = this.changedFlags | 1;
        ((Number) obj2).intValue();
        ChatComposablesKt.bottomBar(this.contactState, this.enabled, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, this.onQuaternaryClick, this.isVisible, composer, w0.p_2.I(repairKey), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
