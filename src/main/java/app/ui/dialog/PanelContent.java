package app.ui.dialog;

import kotlin.Unit;

import w0.Composer;
import w0.Composables;

/**
 * Recomposition callback for SessionController.showContent; kind only picks a branch, and both
 * branches make the same call with the same arguments.
 */
public final class PanelContent implements aa.Function2 {
    public final int kind;
    public final SessionController controller;
    public final aa.Function0 content;

    public PanelContent(SessionController controller, aa.Function0 content, int unused, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.content = content;
    }

    @Override
    public final Object invoke(Object input, Object changedInput) {
        int kindValue = kind;
        Composer composer = (Composer) input;
        ((Integer) changedInput).getClass();
        switch (kindValue) {
            case 0:
                // The changed flags are forced to 7 on every re-run, so the stored mask is never
                // reused.
                int flags = Composables.I(7);
                controller.showContent(this.content, composer, flags);
                break;
            default:
                int flags2 = Composables.I(7);
                controller.showContent(content, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
