package app.call.ui;

import androidx.compose.runtime.MutableState;

import app.call.MediaKind;

import kotlin.Unit;

/**
 * One callback for several UI callers; kind, fixed by the caller that builds it, picks what the
 * call does with the state it was given. Taking no argument it is an onClick, taking one it is a
 * value, position or semantics callback.
 */
public final class CallbackAction implements functions.Function0, aa.Callback, aa.a_2, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final MutableState state;
    /** The chooser's selection callback (call-type options only; null otherwise). */
    public final functions.Callback onSelect;
    /** Whether this action is a call-type option (built with the three-argument constructor). */
    private final boolean option;

    public CallbackAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = null;
        this.option = false;
    }

    /**
     * A call-type option of the call chooser: kind 1 is the audio call, kind 2 the video call.
     */
    public CallbackAction(int kind, functions.Callback onSelect, MutableState selection) {
        this.kind = kind;
        this.state = selection;
        this.onSelect = onSelect;
        this.option = true;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object get() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.option) {
            // The chooser closes before the choice is handed on, so a second tap on the closing
            // chooser selects nothing.
            this.state.setValue(Boolean.FALSE);
            this.onSelect.invoke(this.kind == 2 ? MediaKind.VIDEO : MediaKind.AUDIO);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 2: {
                // A tap runs the click handler the state holds now, so a recomposed handler is
                // used without restarting the gesture detector.
                Object onClick = this.state.getValue();
                if (onClick instanceof kotlin.jvm.functions.Function0) {
                    ((kotlin.jvm.functions.Function0) onClick).invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Semantics of the hold-to-talk button: it reads as selected while talking.
                u2.SemanticsPropertyReceiver receiver = (u2.SemanticsPropertyReceiver) argument;
                receiver.set(u2.t_2.J, Boolean.valueOf(Boolean.TRUE.equals(this.state.getValue())));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 6, 14 and 15: the value handed in (a position, a text) becomes the state.
                this.state.setValue(argument);
                return Unit.INSTANCE;
        }
    }
}
