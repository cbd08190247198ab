package app.chat3;

import app.chat2.ContactInfo;
import java.util.List;

/**
 * Lazy-list item content of the location summary's contact list: the contact at the index, whose
 * choice opens the conversation with it.
 */
public final class LocationSummaryItem implements aa.g_2 {
    public final List contacts;
    public final ContactInfo selected;
    public final boolean enabled;
    public final functions.Callback openConversation;
    public final Object alpha;

    public LocationSummaryItem(List contacts, ContactInfo selected, boolean enabled, functions.Callback openConversation, Object alpha) {
        this.contacts = contacts;
        this.selected = selected;
        this.enabled = enabled;
        this.openConversation = openConversation;
        this.alpha = alpha;
    }

    @Override
    public final Object k(Object itemScope, Object index, Object composer, Object changed) {
        ContactInfo contact = (ContactInfo) this.contacts.get(((Number) index).intValue());
        functions.Callback open = this.openConversation;
        boolean enabled = this.enabled;
        // While the list is disabled a choice does nothing.
        SharingUi.ContactItem(contact, contact.ownerLabel, null, () -> enabled ? open.invoke(contact) : kotlin.Unit.INSTANCE, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
