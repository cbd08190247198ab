/*
 * Captures the seven arguments of ChatComposablesKt.ShowProgressItem and repeats that call, with
 * the Composer it is handed, each time it is invoked. The fields are final, so every invocation
 * renders the same label, icon, width, range, description and click handlers.
 */
package app.chat3;

import kotlin.Unit;
import functions.Callback;
import functions.Lambda0;
import functions.Lambda2;
import ranges.ValueRange;
import runtime.Composables;
import runtime.Composer;
import vector.VectorIcon;

public final class ComposerContent implements Lambda2 {
    public final String label;
    public final VectorIcon icon;
    public final float width;
    public final ValueRange range;
    public final String contentDescription;
    public final Callback onClick;
    public final Lambda0 onLongClick;

    public ComposerContent(String label, VectorIcon icon, float width, ValueRange range, String contentDescription, Callback onClick, Lambda0 onLongClick, int flags) {
        this.label = label;
        this.icon = icon;
        this.width = width;
        this.range = range;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument is only cast to Integer and never used; the flags passed on come
        // from Composables.updateChangedFlags applied to a fixed constant.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int $changed = Composables.updateChangedFlags(221191);
        ChatComposablesKt.ShowProgressItem(label, icon, width, range, contentDescription, onClick, onLongClick, composer, $changed);
        return Unit.INSTANCE;
    }
}
