/*
 * Timeline item wrapping a ChatMessage2, with a sort key built once from the message's creation
 * time and id.
 */
package app.chat2;

import runtime.Checks;

public final class MessageItem implements app.chat2.ItemHolder {

    public final app.chat2.ChatMessage2 message;
    public final app.chat2.LocalTimelineKey key;

    public MessageItem(app.chat2.ChatMessage2 message) {
        Checks.checkParameter(message, "message");
        this.message = message;
        // First key component 1 where CallEntry uses 0, so a message key and a call key differ in
        // that component even when time and id are equal.
        this.key = new app.chat2.LocalTimelineKey(1, message.createdAtEpochMillis, message.id);
    }

    public final app.chat2.ChatMessage2 getMessage() {
        return this.message;
    }

    /**
     * Compares only the message; the key is derived from it, so it needs no separate check.
     */
    @java.lang.Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.MessageItem)) {
            return false;
        }
        app.chat2.MessageItem other = (app.chat2.MessageItem) obj;
        if (!Checks.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public app.chat2.LocalTimelineKey getKey() {
        return this.key;
    }

    @java.lang.Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "Message(message=" + this.message + ')';
    }
}
