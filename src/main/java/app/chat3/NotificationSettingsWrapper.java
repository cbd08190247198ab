/*
 * Holds the arguments for ChatComposablesKt.LocationSummary and renders it when invoked with a
 * composer. Every kind value takes the same path, so kind does not change the output.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import app.chat2.ContactInfo;
import java.util.List;

public final class NotificationSettingsWrapper implements aa.Function2 {
    public final int kind;
    public final boolean $compact;
    public final boolean $expanded;
    public final Function1 $onSelect;
    public final Function0 $onAction;
    public final m1.q_2 modifier;
    public final ContactInfo contact;
    public final List items;

    /**
     * The mask argument is accepted but not stored; the other eight values are kept as given.
     */
    public NotificationSettingsWrapper(m1.q_2 modifier, List list, ContactInfo contactInfo, boolean expanded, boolean compact, Function0 onAction, Function1 onSelect, int mask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = list;
        this.contact = contactInfo;
        this.$expanded = expanded;
        this.$compact = compact;
        this.$onAction = onAction;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only the composer is used. changedObject is ignored, and the flags passed on come from
        // w0.p_2.I(1575937) instead, computed the same way on each call.
        w0.e0_2 composer = (w0.e0_2) composerObject;

        switch (this.kind) {
            case 0:
                {
                    int changed = w0.p_2.I(1575937);
                    ChatComposablesKt.LocationSummary(
                            this.modifier, this.items, this.contact,
                            this.$expanded, this.$compact, this.$onAction,
                            this.$onSelect, composer, changed);
                    break;
                }
            default:
                {
                    int changed = w0.p_2.I(1575937);
                    ChatComposablesKt.LocationSummary(
                            this.modifier, this.items, this.contact,
                            this.$expanded, this.$compact, this.$onAction,
                            this.$onSelect, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
