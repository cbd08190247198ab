/*
 * A Function2 composable wrapper that renders one toggle row by calling ButtonLabels.toggleRow
 * with the stored Function0, the label and two flags.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import kotlin.Unit;

public final class ToggleRowContent implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function0 iconRes;
    public final String label;
    public final int modifierFlags;

    public ToggleRowContent(int i, Function0 function0, String str, boolean z, boolean z2) {
        this.modifierFlags = i;
        this.iconRes = function0;
        this.label = str;
        this.enabled = z;
        this.checked = z2;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        Function0 function0 = this.iconRes;
        String str = this.label;
        boolean z = this.enabled;
        boolean z2 = this.checked;
        // modifierFlags is ORed with 1 and passed through w0.p_2.I before the call. enabled and
        // checked go last, in that order, matching the constructor's z and then z2.
        ButtonLabels.toggleRow(w0.p_2.I(this.modifierFlags | 1), function0, str, composer, z, z2);
        return Unit.INSTANCE;
    }
}
