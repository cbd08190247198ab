/*
 * Message content made of a single payload string.
 */
package app.chat2;

import runtime.Checks;

public final class PayloadMessage implements app.chat2.MessageContent {

    public final String payload;

    public PayloadMessage(String str) {
        this.payload = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.PayloadMessage)) {
            return false;
        }
        app.chat2.PayloadMessage other = (app.chat2.PayloadMessage) obj;
        if (!Checks.areEqual(this.payload, other.payload)) {
            return false;
        }
        return true;
    }

    /**
     * payload must be non-null here, since its hashCode is called directly.
     */
    public int hashCode() {
        return this.payload.hashCode();
    }

    /**
     * Prints as Message(payload=...), with the payload in full.
     */
    public String toString() {
        return "Message(payload=" + this.payload + ")";
    }
}
