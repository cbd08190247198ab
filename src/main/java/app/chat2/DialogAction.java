package app.chat2;

/**
 * The chat storage dialog's confirm action (kind 6): clears the chosen area through onConfirm
 * (target, result callback) while marking the dialog pending. A failure leaves the dialog open with
 * the error's message; a success closes it and forgets the choice.
 */
public final class DialogAction implements aa.a_2 {
    public final int kind;
    public final aa.e_2 onConfirm;
    public final ClearTarget target;
    public final w0.w0_2 visible;
    public final w0.w0_2 pending;
    public final w0.w0_2 selected;
    public final w0.w0_2 error;

    public DialogAction(aa.e_2 onConfirm, ClearTarget target, w0.w0_2 visible, w0.w0_2 pending, w0.w0_2 selected, w0.w0_2 error, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.target = target;
        this.visible = visible;
        this.pending = pending;
        this.selected = selected;
        this.error = error;
    }

    @Override
    public Object a() {
        if (Boolean.TRUE.equals(this.pending.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        this.pending.setValue(Boolean.TRUE);
        this.error.setValue(null);
        this.onConfirm.e(this.target, (aa.c_2) result -> {
            Object value = result instanceof m9.Result ? ((m9.Result) result).value : result;
            Throwable failure = result instanceof kotlin.Result ? null : m9.Result.exceptionOrNull(value);
            boolean failed = failure != null || (result instanceof kotlin.Result && String.valueOf(result).startsWith("Failure("));
            this.pending.setValue(Boolean.FALSE);
            if (failed) {
                String message = failure != null ? failure.getMessage() : null;
                this.error.setValue(message != null ? message : "Очистить не удалось");
            } else {
                this.selected.setValue(null);
                this.visible.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
