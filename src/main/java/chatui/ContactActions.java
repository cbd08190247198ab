package chatui;

import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;

/**
 * The actions of a contact card, selected by kind. Kind 2 is the found contact's card: it is handed
 * the action chosen on the card and runs it on the found contact's link.
 */
public final class ContactActions implements aa.c_2 {
    public final int kind;
    public final ContactSyncer syncer;
    /** The card's contact (an app.chat2.FoundContact for kind 2). */
    public final Object contact;

    public ContactActions(int kind, ContactSyncer syncer, Object contact) {
        this.kind = kind;
        this.syncer = syncer;
        this.contact = contact;
    }

    @Override
    public Object f(Object action) {
        this.syncer.performAction(((app.chat2.FoundContact) this.contact).link, (ContactRequestAction) action);
        return kotlin.Unit.INSTANCE;
    }
}
