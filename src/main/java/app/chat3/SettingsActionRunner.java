/*
 * Captures a PttMessage, four display flags and a BackgroundTask, and renders them through
 * ChatComposablesKt.PttMessageBubble when called with a composer.
 */
package app.chat3;

import app.chat2.PttMessage;
import app.tasks.BackgroundTask;

public final class SettingsActionRunner implements aa.e_2 {
    public final PttMessage settings;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final boolean editable;
    public final BackgroundTask callbacks;

    public SettingsActionRunner(PttMessage pttMessage, boolean z, boolean z2, boolean z3, boolean z4, BackgroundTask backgroundTask, int i) {
        this.settings = pttMessage;
        this.enabled = z;
        this.visible = z2;
        this.loading = z3;
        this.editable = z4;
        this.callbacks = backgroundTask;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Number) obj2).intValue();
        // Passes the fixed value w0.p_2.I(1); nothing from the call's second argument reaches
        // PttMessageBubble.
        ChatComposablesKt.PttMessageBubble(this.settings, this.enabled, this.visible, this.loading, this.editable, this.callbacks, composer, w0.p_2.I(1));
        return kotlin.Unit.INSTANCE;
    }
}
