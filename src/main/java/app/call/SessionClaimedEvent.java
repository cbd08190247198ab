/*
 * A CallRecoveryItem value that names an event, a call and a selected device. Equality covers all
 * three fields, the hash mixes them in order, and it prints as SessionClaimed(...).
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import kotlin.jvm.internal.Intrinsics;

public final class SessionClaimedEvent implements CallRecoveryItem {
    /**
     * No null checks are made here. hashCode calls hashCode directly on eventId and
     * selectedDeviceId, so a null in either makes hashing throw, while callId is passed to
     * mixString.
     */
    public SessionClaimedEvent(String eventId, String str, String selected) {
        this.eventId = eventId;
        this.callId = str;
        this.selectedDeviceId = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionClaimedEvent)) {
            return false;
        }
        SessionClaimedEvent other = (SessionClaimedEvent) obj;
        if (!Intrinsics.areEqual(this.eventId, other.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, other.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDeviceId, other.selectedDeviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // eventId's hash times 31 is mixed with callId using 31, and selectedDeviceId's hash is
        // added last.
        int k = HashUtils.mixString(this.eventId.hashCode() * 31, 31, this.callId);
        return this.selectedDeviceId.hashCode() + k;
    }

    @Override
    public final String toString() {
        String eventId = this.eventId;
        String callId = this.callId;
        return HashUtils.finish(LogFormat.builder("SessionClaimed(eventId=", eventId, ", callId=", callId, ", selectedDeviceId="), this.selectedDeviceId, ")");
    }

    public final String eventId;
    public final String selectedDeviceId;
    public final String callId;
}
