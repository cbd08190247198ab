/*
 * SignalMessage2 value with an event id, a status and a list of queued device ids, compared,
 * hashed and printed field by field.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;

import java.util.List;

public final class SignalAck implements SignalMessage2 {
    public final String eventId;

    public final String status;

    /**
     * Typed Object although the constructor takes a List; equality uses the list's own equals.
     */
    public final Object queuedDeviceIds;

    public SignalAck(String eventId, String status, List queuedDeviceIds) {
        this.eventId = eventId;
        this.status = status;
        this.queuedDeviceIds = queuedDeviceIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SignalAck) {
                SignalAck other = (SignalAck) o;
                // All three fields are dereferenced directly, so they must be non-null for equals
                // and hashCode.
                if (eventId.equals(other.eventId) && status.equals(other.status) && queuedDeviceIds.equals(other.queuedDeviceIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(eventId.hashCode() * 31, 31, status);
        return queuedDeviceIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return LogFormat.concatBuilder("SignalAck(eventId=", eventId, ", status=", status, ", queuedDeviceIds=").append(queuedDeviceIds).append(")")
                .toString();
    }
}
