/*
 * Stored no-argument action over a MessageStore, an event id and a ChatMessage. Variant 0 enqueues
 * the message under the event id; any other variant removes that outbox item and returns the
 * removal's result. Each call opens a fresh MessageStore2 on the store's database.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    // Selects which store operation this action performs.
    public final int variant;
    public final MessageStore store;
    public final String eventId;
    public final ChatMessage command;

    public DeferredAction(MessageStore messageStore, String eventId, ChatMessage chatMessage, int variant) {
        this.variant = variant;
        this.store = messageStore;
        this.eventId = eventId;
        this.command = chatMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                new MessageStore2(this.store.database, 5).enqueue(this.eventId, this.command);
                return Unit.INSTANCE;
            default:
                return new MessageStore2(this.store.database, 5).removeOutboxItem(this.eventId, this.command);
        }
    }
}
