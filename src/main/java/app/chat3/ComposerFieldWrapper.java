/*
 * Holds the arguments of one ChatComposablesKt.ContactList call and replays it with the Composer
 * given to invoke. The second argument of invoke is not read.
 */
package app.chat3;

import app.chat2.FamilyRoomState;
import kotlin.Unit;
import functions.Callback;
import functions.Function2;
import runtime.Composables;
import runtime.Composer;
import ui.Modifier;

public final class ComposerFieldWrapper implements Function2 {
    public final Modifier style;
    public final FamilyRoomState onClick;
    public final Callback shape;
    public final String label;
    public final ContactSharedTransitionContext textStyle;
    public final int value;
    public final int defaults;

    public ComposerFieldWrapper(Modifier modifier, FamilyRoomState familyRoomState, Callback callback, String str, ContactSharedTransitionContext contactSharedTransitionContext, int i, int i2) {
        this.style = modifier;
        this.onClick = familyRoomState;
        this.shape = callback;
        this.label = str;
        this.textStyle = contactSharedTransitionContext;
        this.value = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on value before Composables.I processes it. defaults is passed unchanged as
        // the final argument.
        int updatedChanged = Composables.I(this.value | 1);
        ChatComposablesKt.ContactList(this.style, this.onClick, this.shape, this.label, this.textStyle, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
