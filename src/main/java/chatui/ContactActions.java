package chatui;

import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;

/**
 * The actions of a contact card, selected by kind. Kind 2 is the found contact's "connect" button:
 * it is handed the card's link and sends a contact request for it.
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
    public Object f(Object link) {
        this.syncer.performAction((ContactLink) link, ContactRequestAction.REQUEST);
        return kotlin.Unit.INSTANCE;
    }
}
