/*
 * Captures the arguments of one VoiceMessageBar call so that it can run later as a two-argument
 * callback taking a composer and a change int.
 */
package app.chat3;

import java.util.List;

public final class PttStorageContent implements aa.e_2 {
    public final String tag;
    public final boolean enabled;
    public final long duration;
    public final List items;
    public final VoiceRecording icon;
    public final aa.a_2 leadingAction;
    public final aa.a_2 trailingAction;
    public final aa.a_2 dismissAction;
    public final boolean loading;
    public final String label;
    public final m1.q_2 modifier;

    public PttStorageContent(String tag, boolean enabled, long duration, List items, VoiceRecording icon, aa.a_2 leadingAction, aa.a_2 trailingAction, aa.a_2 dismissAction, boolean loading, String label, m1.q_2 modifier, int changed) {
        // Every value is stored as given and replayed unchanged on each call.
        this.tag = tag;
        this.enabled = enabled;
        this.duration = duration;
        this.items = items;
        this.icon = icon;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.dismissAction = dismissAction;
        this.loading = loading;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        // The incoming change int is only unboxed; the flags passed on are derived from the fixed
        // 3073 by w0.p_2.I, so they do not vary with the caller's value.
        int updatedChanged = w0.p_2.I(3073);
        ChatComponents.VoiceMessageBar(tag, enabled, duration, items, icon, this.leadingAction, trailingAction, dismissAction, loading, label, modifier, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
