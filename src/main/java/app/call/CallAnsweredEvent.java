/*
 * Carries one realtime answer notice as an immutable value: event id, call id and the answering
 * device. Equality and hash cover all three fields, and a null field matches only null.
 */
package app.call;

import java.util.Objects;

/** Realtime message: a device of this account answered the call. */
public final class CallAnsweredEvent implements SignalMessage2 {
    public final String eventId;
    public final String callId;
    /** The device that answered. */
    public final String deviceId;

    public CallAnsweredEvent(String eventId, String callId, String deviceId) {
        this.eventId = eventId;
        this.callId = callId;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallAnsweredEvent)) return false;
        CallAnsweredEvent that = (CallAnsweredEvent) other;
        // Two notices for the same call and device still differ when their event ids differ.
        return Objects.equals(eventId, that.eventId) && Objects.equals(callId, that.callId) && Objects.equals(deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, callId, deviceId);
    }

    @Override
    public String toString() {
        return "CallAnsweredEvent(eventId=" + eventId + ", callId=" + callId + ", deviceId=" + deviceId + ")";
    }
}
