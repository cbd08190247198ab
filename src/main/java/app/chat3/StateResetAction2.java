/*
 * A Function0 that updates one MutableState in a way chosen by kind. Most kinds write a fixed
 * null, true or false; some pass a fixed flag to one of three ChatComponents helpers; one runs a
 * Function0 held in the state; and three toggle a string key on and off.
 */
package app.chat3;

import aa.Function0;
import ba.Intrinsics;
import kotlin.Unit;
import w0.MutableState;

public final class StateResetAction2 implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final MutableState state;

    public StateResetAction2(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // aa.Function0
    public final Object invoke() {
        // Many kinds share a behaviour: 1, 2, 14, 15, 21, 23, 24 and 26 write false; 8, 9, 11, 12,
        // 22 and 25 write true; and 0, 6, 16, 27 and 28 write null.
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 call Composition$lambda$43 with false and true. Kinds 7 and 10 do
                // the same with Composition$lambda$37, and kinds 13 and 5 with
                // Composition$lambda$56.
                ChatComponents.Composition$lambda$43(this.state, false);
                return Unit.INSTANCE;
            case 4:
                ChatComponents.Composition$lambda$43(this.state, true);
                return Unit.INSTANCE;
            case 5:
                ChatComponents.Composition$lambda$56(this.state, true);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                ChatComponents.Composition$lambda$37(this.state, false);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                ChatComponents.Composition$lambda$37(this.state, true);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                ChatComponents.Composition$lambda$56(this.state, false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 18:
                MutableState accountState = this.state;
                // Kinds 18 to 20 toggle: a value equal to the key becomes "", and any other value
                // becomes the key. For example, kind 19 turns "notifications" into "" and turns
                // "account" or "" into "notifications", so picking the open key closes it and
                // picking another key replaces it.
                accountState.setValue(Intrinsics.areEqual((String) accountState.getValue(), "account") ? "" : "account");
                return Unit.INSTANCE;
            case 19:
                MutableState notificationsState = this.state;
                notificationsState.setValue(Intrinsics.areEqual((String) notificationsState.getValue(), "notifications") ? "" : "notifications");
                return Unit.INSTANCE;
            case 20:
                MutableState backgroundWorkState = this.state;
                backgroundWorkState.setValue(Intrinsics.areEqual((String) backgroundWorkState.getValue(), "background-work") ? "" : "background-work");
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // The default covers kind 29 and every value outside 0 to 28, including negatives,
                // and writes null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
