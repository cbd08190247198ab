/*
 * Immutable value record of a call journal entry with value equality over all five fields. callId
 * and peerOwnerId must be non-null at construction, while json may be null. toString prints every
 * field, including the raw json text.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import com.rennolia.app.util.Checks;

public final class CallJournalWireRecord {
    public final String callId;
    public final String peerOwnerId;
    public final long invitedAtEpochMillis;
    public final long revision;
    public final String json;

    public CallJournalWireRecord(String callId, String peerOwnerId, long invitedAtEpochMillis, long revision, String json) {
        Checks.requireParam(callId, "callId");
        Checks.requireParam(peerOwnerId, "peerOwnerId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.invitedAtEpochMillis = invitedAtEpochMillis;
        this.revision = revision;
        this.json = json;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallJournalWireRecord)) {
            return false;
        }
        CallJournalWireRecord callJournalWireRecord = (CallJournalWireRecord) obj;
        // Equality compares all five fields, and json compares as equal when both are null.
        return Checks.areEqual(this.callId, callJournalWireRecord.callId) && Checks.areEqual(this.peerOwnerId, callJournalWireRecord.peerOwnerId) && this.invitedAtEpochMillis == callJournalWireRecord.invitedAtEpochMillis && this.revision == callJournalWireRecord.revision && Checks.areEqual(this.json, callJournalWireRecord.json);
    }

    @Override
    public final int hashCode() {
        // Combines every field, matching equals; a null json contributes zero.
        int hash = HashUtils.hashWithString(this.callId.hashCode() * 31, 31, this.peerOwnerId);
        int withInvitedAt = HashUtils.hashWithLong(this.invitedAtEpochMillis, hash, 31);
        int withRevision = HashUtils.hashWithLong(this.revision, withInvitedAt, 31);
        return (this.json == null ? 0 : this.json.hashCode()) + withRevision;
    }

    @Override
    public final String toString() {
        // The json field is printed as-is, so a large or sensitive payload ends up in any log line
        // that formats this record.
        return HashUtils.appendTail(LogFormat.builder("CallJournalWireRecord(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ", invitedAtEpochMillis=")
                .append(this.invitedAtEpochMillis).append(", revision=").append(this.revision).append(", json="), this.json, ")");
    }
}
