/*
 * Captures every argument of one SharingUi.MessageActions call so that the call can be repeated
 * later with only a composer. On invoke it forwards the stored values unchanged, except for the
 * change flags, and returns Unit.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerContentWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final z1.f_2 label;
    public final String description;
    public final float progress;
    public final int position;
    public final int total;
    public final float scale;
    public final boolean selected;
    public final boolean expanded;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Change flags from the original call. Bit 0 is forced on before forwarding.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of MessageActions.
     */
    public final int defaults;

    public PlayerContentWrapper(String title, String subtitle, z1.f_2 label, String description, float progress,
                                int position, int total, float scale, boolean selected, boolean expanded,
                                Function0 onClick, boolean enabled, boolean visible, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.progress = progress;
        this.position = position;
        this.total = total;
        this.scale = scale;
        this.selected = selected;
        this.expanded = expanded;
        this.onClick = onClick;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o;
        // The changed flags get bit 0 set before w0.p_2.I is applied. For example, 6 becomes 7,
        // and 7 stays 7.
        int updatedChanged = w0.p_2.I(changed | 1);
        SharingUi.MessageActions(title, subtitle, label, description, progress, position, total, scale, selected,
                expanded, onClick, enabled, visible, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
