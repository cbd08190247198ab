package screens;

import runtime.MutableState2;

/**
 * Opens the account delete dialog: both input fields start empty, no message is shown, and then
 * the dialog state is set. Kind 0 is the only kind the code uses.
 */
public final class DeleteAccountAction implements functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final MutableState2 dialogState;
    public final MutableState2 extraState;
    public final MutableState2 fieldState;
    public final MutableState2 messageState;
    public final int kind;

    public DeleteAccountAction(MutableState2 dialogState, MutableState2 extraState, MutableState2 fieldState,
                               MutableState2 messageState, int kind) {
        this.dialogState = dialogState;
        this.extraState = extraState;
        this.fieldState = fieldState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fieldState.setValue("");
        extraState.setValue("");
        messageState.setValue(null);
        dialogState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
