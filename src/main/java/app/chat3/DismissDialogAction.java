package app.chat3;

/** Closes a confirmation dialog: forgets the pending item and the message shown with it. */
public final class DismissDialogAction implements aa.a_2 {
    public final w0.w0_2 pendingState;
    public final w0.w0_2 messageState;
    public final int kind;

    public DismissDialogAction(w0.w0_2 pendingState, w0.w0_2 messageState, int kind) {
        this.pendingState = pendingState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        pendingState.setValue(null);
        messageState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
