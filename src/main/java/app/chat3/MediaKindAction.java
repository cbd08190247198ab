package app.chat3;

/**
 * Content of a dialog's dismiss button (kind 1): "Отмена", which closes the dialog by clearing the
 * dialog state (the text it shows).
 */
public final class MediaKindAction implements aa.e_2 {
    public final w0.w0_2 dialogState;
    public final int kind;

    public MediaKindAction(w0.w0_2 dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int flags = ((Number) obj2).intValue();
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            w0.w0_2 state = this.dialogState;
            ChatComponents.button("Отмена", () -> {
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, true, "dialog-dismiss", composer);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
