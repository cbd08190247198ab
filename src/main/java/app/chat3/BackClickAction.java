package app.chat3;

/**
 * The profile screen's back click: leaves at once, or, while the form holds unsaved changes, asks
 * first (the dismiss check of SharingUi; kind 1 is the only use).
 */
public final class BackClickAction implements aa.a_2 {
    public final aa.a_2 onBack;
    public final w0.w0_2 profileState;
    public final w0.w0_2 dialogState;
    public final int kind;

    public BackClickAction(aa.a_2 onBack, w0.w0_2 profileState, w0.w0_2 dialogState, int kind) {
        this.onBack = onBack;
        this.profileState = profileState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SharingUi.onDismissCheck(this.onBack, this.profileState, this.dialogState);
        return kotlin.Unit.INSTANCE;
    }
}
