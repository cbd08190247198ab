package app.call.ui;

import app.chat2.ContactLink;
import app.chat2.ContactRequestAction;
import app.chat3.DraftSession;

/**
 * The action callback of a contact-link row (kind 3): the chosen request action is performed on
 * that link through the session.
 */
public final class SyncerCallback implements functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final DraftSession session;
    public final ContactLink link;

    public SyncerCallback(int kind, DraftSession session, ContactLink link) {
        this.kind = kind;
        this.session = session;
        this.link = link;
    }

    @Override
    public final Object invoke(Object action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.session.performAction(this.link, (ContactRequestAction) action);
        return kotlin.Unit.INSTANCE;
    }
}
