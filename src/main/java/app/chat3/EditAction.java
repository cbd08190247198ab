package app.chat3;

/**
 * The pending edits list's row actions, by kind: 1 copies the edit's text to the clipboard, 2 asks
 * to discard the edit (the edit is put in the state that the confirm-discard dialog shows).
 */
public final class EditAction implements aa.a_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public EditAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                ((n2.h1_2) this.target).setText((String) this.value);
                break;
            default:
                ((w0.w0_2) this.value).setValue(this.target);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
