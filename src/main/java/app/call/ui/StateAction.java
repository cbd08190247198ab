/*
 * Runs one small action on a single MutableState, chosen by kind. Some kinds read the state (0-4,
 * 9), some write a fixed value (5-8, 11, 12, 14-20, 28 and above), some toggle a boolean or a
 * section name (10, 13, 21-26), and one calls a stored Function0 (27). Both invoke and a() do the
 * same thing.
 */
package app.call.ui;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.chat3.ChatComponents;
import app.chat3.SetupMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateAction implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Fixed at construction; any value above 28, or any negative value, falls to the default
     * branch, which clears the state to null.
     */
    public final int kind;
    public final MutableState target;

    public StateAction(MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                State state = this.target;
                // Only this kind allows a null target and returns null for it; every other kind
                // reads or writes the target directly.
                return state != null ? (List) state.getValue() : null;
            }
            case 1: {
                Boolean bool = (Boolean) this.target.getValue();
                return bool;
            }
            case 2: {
                k2.b0_2 value = (k2.b0_2) this.target.getValue();
                // Kinds 2-4 are identical: a null value logs "Required value was null." and throws
                // b9.p_2 instead of returning.
                if (value == null) {
                    u.a_2.d("Required value was null.");
                    throw new b9.p_2();
                }
                return value;
            }
            case 3: {
                k2.b0_2 value = (k2.b0_2) this.target.getValue();
                if (value == null) {
                    u.a_2.d("Required value was null.");
                    throw new b9.p_2();
                }
                return value;
            }
            case 4: {
                k2.b0_2 value = (k2.b0_2) this.target.getValue();
                if (value == null) {
                    u.a_2.d("Required value was null.");
                    throw new b9.p_2();
                }
                return value;
            }
            case 5:
                this.target.setValue(SetupMode.CREATE);
                return Unit.INSTANCE;
            case 6:
                this.target.setValue(SetupMode.RESTORE);
                return Unit.INSTANCE;
            case 7:
                this.target.setValue(SetupMode.CHOICE);
                return Unit.INSTANCE;
            case 8:
                this.target.setValue(SetupMode.CHOICE);
                return Unit.INSTANCE;
            case 9:
                // Reads the negated flag and passes it to w0.p_2.z without changing the state; a
                // null value fails on unboxing.
                return w0.p_2.z(!(Boolean) this.target.getValue());
            case 10: {
                MutableState state = this.target;
                // The flag is flipped in place; as with kinds 13 and 23, a null value throws
                // NullPointerException on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 11:
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13: {
                MutableState state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 14:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 15:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 16:
                ChatComponents.setFlagValue3(this.target, false);
                return Unit.INSTANCE;
            case 17:
                ChatComponents.setFlagValue3(this.target, false);
                return Unit.INSTANCE;
            case 18:
                this.target.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.target.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.target.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21: {
                // Toggles the expanded section: selecting it again collapses it
                MutableState state = this.target;
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "messages") ? "" : "messages");
                return Unit.INSTANCE;
            }
            case 22: {
                MutableState state = this.target;
                // Same toggle as kind 21 but for "signal". For example, "signal" becomes "", while
                // "" or "messages" becomes "signal". If kinds 21, 22 and 24-26 share one state, at
                // most one section is open at a time.
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "signal") ? "" : "signal");
                return Unit.INSTANCE;
            }
            case 23: {
                MutableState state = this.target;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 24: {
                MutableState state = this.target;
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "calls") ? "" : "calls");
                return Unit.INSTANCE;
            }
            case 25: {
                MutableState state = this.target;
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "effects") ? "" : "effects");
                return Unit.INSTANCE;
            }
            case 26: {
                MutableState state = this.target;
                state.setValue(Intrinsics.areEqual((String) state.getValue(), "application") ? "" : "application");
                return Unit.INSTANCE;
            }
            case 27:
                ((Function0) this.target.getValue()).invoke();
                return Unit.INSTANCE;
            case 28:
                this.target.setValue(null);
                return Unit.INSTANCE;
            default:
                this.target.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
