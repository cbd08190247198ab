package app.chat3;

/**
 * The logout dialog's cancel action (kind 6): closes the dialog and clears the status text it
 * showed, so the next opening starts without an old message.
 */
public final class DisposeCallback implements functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final runtime.MutableState2 dialogVisible;
    public final runtime.MutableState2 statusText;
    public final int kind;

    public DisposeCallback(runtime.MutableState2 dialogVisible, runtime.MutableState2 statusText, int kind) {
        this.dialogVisible = dialogVisible;
        this.statusText = statusText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        this.statusText.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
