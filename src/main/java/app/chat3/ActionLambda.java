/*
 * Adapts two chat row composables to the two-argument (Composer, flags) lambda form, using kind to
 * choose which one receives the stored title, subtitle, action and int.
 */
package app.chat3;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composables;
import runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final int flags;
    public final String title;
    public final String subtitle;

    /**
     * Kind 0 treats flags as changed bits and forwards them to actionRow with bit 1 set through
     * updateChangedFlags.
     */
    public ActionLambda(String title, String subtitle, Function0 onAction, int flags) {
        kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * Kind 1: the trailing int only tells this constructor apart from the other, and flags is
     * passed to actionItem as an ordinary argument.
     */
    public ActionLambda(String title, String subtitle, int flags, Function0 onAction, int dummy) {
        kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
        this.onAction = onAction;
    }

    @Override
   public final Object invoke(Object executor, Object cleanup) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                ChatComposablesKt.actionRow(title, subtitle, onAction, composer, Composables.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) executor;
                ((Integer) cleanup).getClass();
                // The changed bits here are always updateChangedFlags(1), because the stored flags
                // already fill a data argument.
                ChatComposablesKt.actionItem(title, subtitle, flags, onAction, composer, Composables.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
