/*
 * Adapts a chat message to a one-argument handler as a no-argument callback that returns Unit;
 * caseId, fixed at construction, decides whether the handler receives the message's id or the
 * whole message.
 */
package app.chat3;

import aa.a_2;
import aa.c_2;
import app.chat2.ChatMessage2;
import kotlin.Unit;

public final class ContactsActionRunner implements a_2 {
    public final int caseId;
    public final c_2 handler;
    public final ChatMessage2 item;

    public ContactsActionRunner(c_2 handler, ChatMessage2 item, int caseId) {
        this.caseId = caseId;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            default: {
                this.handler.f(this.item.id);
                return Unit.INSTANCE;
            }
            case 4: 
            case 2: 
            case 0: {
                this.handler.f(this.item.id);
                return Unit.INSTANCE;
            }
            // Cases 3 and 1 have no body, so they leave the switch and pass the whole message
            // rather than its id.
            case 3: 
            case 1: 
        }
        this.handler.f(this.item);
        return Unit.INSTANCE;
    }
}
