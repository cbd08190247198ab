/*
 * Clears two states when a visibility flag reads false, in three variants chosen by $r8$classId;
 * while the flag is true, invoke changes nothing. The variants differ in how the flag is read and
 * in what primaryState receives.
 */
package app.chat3;

import aa.Function0;
import kotlin.Unit;
import w0.MutableState;

public final class ResetStateAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int $r8$classId;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState visibleState;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.$r8$classId = i;
        this.visibleState = mutableState;
        this.primaryState = mutableState2;
        this.secondaryState = mutableState3;
    }

    @Override // aa.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Variant 0 casts the value straight to Boolean, so a null value throws
                // NullPointerException here.
                if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
                    // In every variant primaryState is written before secondaryState.
                    this.primaryState.setValue(null);
                    this.secondaryState.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                // Reads the flag through ChatComponents.getBooleanValue and sets primaryState to
                // Boolean.FALSE instead of null; secondaryState is still set to null.
                if (!ChatComponents.getBooleanValue(this.visibleState)) {
                    Boolean bool = Boolean.FALSE;
                    this.primaryState.setValue(bool);
                    this.secondaryState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0 and 1 lands here: the flag is read with
                // ChatComponents.readBoolean and both states are set to null.
                if (!ChatComponents.readBoolean(this.visibleState)) {
                    this.primaryState.setValue(null);
                    this.secondaryState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
