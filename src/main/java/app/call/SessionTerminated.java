/*
 * Value object for a terminated session, with equals, hashCode and toString over eventId, callId
 * and reason.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.k_2;

public final class SessionTerminated implements SignalMessage2 {
    public final String callId;
    public final String eventId;
    public final String reason;

    /**
     * Arguments come in eventId, callId, reason order, unlike the field declarations; nothing is
     * checked here, yet hashCode calls hashCode on reason and eventId, so both must be non-null
     * before hashing.
     */
    public SessionTerminated(String eventId, String callId, String reason) {
        this.eventId = eventId;
        this.callId = callId;
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTerminated)) {
            return false;
        }
        SessionTerminated sessionTerminated = (SessionTerminated) other;
        return k_2.b(this.eventId, sessionTerminated.eventId) && k_2.b(this.callId, sessionTerminated.callId) && k_2.b(this.reason, sessionTerminated.reason);
    }

    public int hashCode() {
        return this.reason.hashCode() + HashUtils.mixHash(this.eventId.hashCode() * 31, 31, this.callId);
    }

    public String toString() {
        return HashUtils.finishString(LogFormat.startBuilder("SessionTerminated(eventId=", this.eventId, ", callId=", this.callId, ", reason="), this.reason, ")");
    }
}
