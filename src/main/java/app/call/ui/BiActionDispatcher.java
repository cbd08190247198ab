/*
 * Recomposition callback that redraws one of two `TimeoutHelper` pieces with the stored text state
 * and button colors. Kind 0 renders the field and any other kind renders the decoration, each time
 * with `sizeFlags` after setting bit 1 and passing through `Composables.updateFlags`.
 */
package app.call.ui;

import kotlin.Unit;
import app.functions.Function2;
import app.material.ButtonColors;
import app.runtime.Composables;
import app.runtime.Composer;
import app.selection.TextState;

public final class BiActionDispatcher implements Function2 {
    public final int kind;
    public final int sizeFlags;
    public final TextState owner;
    public final ButtonColors state;

    public BiActionDispatcher(TextState textState, ButtonColors buttonColors, int flags, int kind) {
        this.kind = kind;
        this.owner = textState;
        this.state = buttonColors;
        this.sizeFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Bit 1 is always set before the flags go to `Composables.updateFlags`.
                int updatedFlags = Composables.updateFlags(this.sizeFlags | 1);
                TimeoutHelper.renderField(this.owner, this.state, composer, updatedFlags);
                return unit;
            default:
                int updatedFlags2 = Composables.updateFlags(this.sizeFlags | 1);
                TimeoutHelper.renderDecoration(this.owner, this.state, composer, updatedFlags2);
                return unit;
        }
    }
}
