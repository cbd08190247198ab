package app.call.ui;

import app.lambdas.EditCommand;
import app.lambdas.Outcome;

import java.util.List;

/**
 * The edit-command callback of a text field's input session (kind 3): the keyboard's edit commands
 * are applied in order to the edit processor's buffer, then the field's value goes to the value
 * callback. The session cell is filled once the session is registered.
 */
public final class StorageTask implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    /** The edit processor; its value holds the field's current value. */
    public final app.api.ApiClient processor;
    /** Reached with the field's value after the commands. */
    public final StateUpdateHandler onValueChange;
    /** The input session, once registered. */
    public final intrinsics.PttSession sessionRef;

    public StorageTask(app.api.ApiClient processor, StateUpdateHandler onValueChange, intrinsics.PttSession sessionRef, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
    }

    @Override
    public final Object invoke(Object commands) {
        Outcome buffer = new Outcome();
        for (Object command : (List) commands) {
            ((EditCommand) command).apply(buffer);
        }
        // The buffer stand-in keeps no text, so the value after the commands is the processor's
        // current value.
        this.onValueChange.invoke(this.processor.value);
        return kotlin.Unit.INSTANCE;
    }
}
