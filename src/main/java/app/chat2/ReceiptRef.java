package app.chat2;

/**
 * A chat entry the user picked on the chat screen (SignalWorkContinuation 19): selection is the
 * value the screen's selection state then holds.
 */
public final class ReceiptRef {
    public final Object selection;

    public ReceiptRef(Object selection) {
        this.selection = selection;
    }
}
