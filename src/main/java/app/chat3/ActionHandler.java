/*
 * Renders SharingUi.EditorDialog as a two-argument function. invoke takes the w0.e0_2 passed first
 * and derives a key from w0.p_2.I(1). It hands both to the dialog together with the pager, config,
 * enabled flag and onResult callback captured at construction, then returns Unit.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import app.chat2.ContactProfilePhoto;
import kotlin.Unit;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final PeerProfileController pager;
    public final ContactProfilePhoto config;
    public final boolean enabled;
    public final Function0 onResult;

    /**
     * The fifth parameter is accepted but never stored; kind is kept only to pick a switch branch.
     */
    public ActionHandler(PeerProfileController pager, ContactProfilePhoto config, boolean enabled, Function0 onResult, int unused, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.config = config;
        this.enabled = enabled;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 0, 1 and default run identical steps, so every kind value produces the same dialog
        // call.
        switch (kind) {
            case 0:
                {
                    // The Integer cast on second only makes a null or non-Integer argument fail
                    // here; its value is not otherwise used.
                    w0.e0_2 composer = (w0.e0_2) first;
                    ((Integer) second).getClass();
                    int key = w0.p_2.I(1);
                    SharingUi.EditorDialog(pager, config, enabled, onResult, composer, key);
                    break;
                }
            case 1:
                {
                    w0.e0_2 composer = (w0.e0_2) first;
                    ((Integer) second).getClass();
                    int key = w0.p_2.I(1);
                    SharingUi.EditorDialog(pager, config, enabled, onResult, composer, key);
                    break;
                }
            default:
                {
                    w0.e0_2 composer = (w0.e0_2) first;
                    ((Integer) second).getClass();
                    int key = w0.p_2.I(1);
                    SharingUi.EditorDialog(pager, config, enabled, onResult, composer, key);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
