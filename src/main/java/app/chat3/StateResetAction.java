/*
 * Zero-argument callback that writes two captured MutableStates, with the writes chosen by
 * variant. Variants 4 and 5 do the same thing, and every call returns Unit.
 */
package app.chat3;

import aa.Function0;
import kotlin.Unit;
import w0.MutableState;

public final class StateResetAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int variant;
    public final MutableState first;
    public final MutableState second;

    public StateResetAction(MutableState first, MutableState second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 clears both states to null.
                this.first.setValue(null);
                this.second.setValue(null);
                break;
            case 1:
                // The second state is cleared only when the first holds no string; a non-null
                // first leaves both untouched.
                if ((String) this.first.getValue() == null) {
                    this.second.setValue(null);
                    break;
                }
                break;
            case 2:
                // The only branch that sets a state to true: the first becomes false and the
                // second true.
                this.first.setValue(false);
                this.second.setValue(true);
                break;
            case 3:
                // The writes go through ChatComposablesKt helpers instead of setValue directly.
                ChatComposablesKt.setFlagValue(this.first, false);
                ChatComposablesKt.setToggleValue2(this.second, false);
                break;
            case 4:
                this.first.setValue(false);
                this.second.setValue(false);
                break;
            case 5:
                this.first.setValue(false);
                this.second.setValue(false);
                break;
            default:
                // Any variant above 5 lands here: the first becomes false and the second null.
                this.first.setValue(false);
                this.second.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
