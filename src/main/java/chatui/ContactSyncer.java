package chatui;

import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;

/** What a contact card's connect action calls: runs a contact request action on a link (app.chat3.DraftSession). */
public interface ContactSyncer {
    void performAction(ContactLink link, ContactRequestAction action);
}
