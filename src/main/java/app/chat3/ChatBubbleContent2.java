/*
 * Emits one button whose click action and colors depend on $r8$classId: 0 pairs a StateAction with
 * primaryButtonColors, and any other value pairs a DialogStateAction with dialogButtonColors. In
 * both branches the action is built from the shared state once, kept in the composer slot, and the
 * button receives content as its body.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import app.call.ui.StateAction;
import kotlin.Unit;
import w0.MutableState;

public final class ChatBubbleContent2 implements Function2 {
    public final int $r8$classId;
    public final t0.q_2 content;
    public final MutableState state;

    public ChatBubbleContent2(t0.q_2 alertDialogState, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.content = alertDialogState;
        this.state = mutableState;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                int changed = (Integer) obj2;
                // changed & 3 equal to 2 makes the second argument false, while changed = 3 or 0
                // makes it true. The low bit is passed as the first argument.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object nextSlot = composer.P();
                    // A new action is created only while the slot holds the w0.j_2.a marker. After
                    // that the stored action is reused and keeps the state it captured when first
                    // created.
                    if (nextSlot == w0.j_2.a) {
                        nextSlot = new StateAction(this.state, 15);
                        composer.l0(nextSlot);
                    }
                    Function0 function0 = (Function0) nextSlot;
                    g1.f_2 buttonColors = UiScreensKt.primaryButtonColors;
                    // The trailing integers and the null, false and null arguments are identical
                    // in both branches; only the action and the colors differ.
                    t0.f3_2.h(function0, null, false, null, this.content, null, buttonColors, composer, 805306374, 494);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    Object nextSlot2 = composer2.P();
                    if (nextSlot2 == w0.j_2.a) {
                        // Same slot rule as branch 0, with DialogStateAction given 0 where
                        // StateAction was given 15.
                        nextSlot2 = new DialogStateAction(this.state, 0);
                        composer2.l0(nextSlot2);
                    }
                    Function0 function02 = (Function0) nextSlot2;
                    g1.f_2 buttonColors2 = UiScreensKt.dialogButtonColors;
                    t0.f3_2.h(function02, null, false, null, this.content, null, buttonColors2, composer2, 805306374, 494);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
