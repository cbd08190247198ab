/*
 * Identifies a call journal entry under review by call id, device id and revision, with value
 * equality over all three fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class CallJournalReviewItem {
    public final String callId;
    public final String deviceId;
    public final long revision;

    public CallJournalReviewItem(String callId, String deviceId, long revision) {
        this.callId = callId;
        this.deviceId = deviceId;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallJournalReviewItem)) {
            return false;
        }
        CallJournalReviewItem item = (CallJournalReviewItem) other;
        if (!Intrinsics.areEqual(this.callId, item.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, item.deviceId)) {
            return false;
        }
        return this.revision == item.revision;
    }

    @Override
    public final int hashCode() {
        // callId and deviceId must be non-null, because hashCode calls them directly, unlike
        // equals, which tolerates nulls.
        return (
            this.callId.hashCode() * 31
                + this.deviceId.hashCode()
        ) * 31
            + Long.hashCode(this.revision);
    }

    @Override
    public final String toString() {
        return "CallJournalReviewItem(callId="
            + this.callId
            + ", deviceId="
            + this.deviceId
            + ", revision="
            + this.revision
            + ")";
    }
}
