/*
 * Immutable value for one call entry in a chat timeline. It holds a LocalTimelineKey, a peer owner
 * id, an optional wire record and a list of observations. equals, hashCode and toString all cover
 * the same four fields, so two records with equal fields can stand in for each other as map keys
 * or set members.
 */
package app.chat2;

import java.util.List;

import app.call.CallJournalWireRecord;
import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallRecord implements Keyed, TimelineEntry {
    public final LocalTimelineKey key;
    public final String peerOwnerId;
    public final CallJournalWireRecord wire;
    public final List observations;

    /**
     * key and peerOwnerId are checked for null; wire may be null, and observations is stored as
     * given.
     */
    public CallRecord(LocalTimelineKey key, String peerOwnerId, CallJournalWireRecord wire, List observations) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        this.key = key;
        this.peerOwnerId = peerOwnerId;
        this.wire = wire;
        this.observations = observations;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallRecord)) {
            return false;
        }
        CallRecord other = (CallRecord) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wire, other.wire)) {
            return false;
        }
        return Intrinsics.areEqual(this.observations, other.observations);
    }

    @Override // app.chat2.Keyed
    public final LocalTimelineKey getKey() {
        return this.key;
    }

    /**
     * Folds the fields in the order key, peerOwnerId, wire, observations with multiplier 31. A
     * null wire adds 0, but observations is dereferenced, so hashCode expects a non-null list.
     */
    public final int hashCode() {
        int hash = HashUtils.hashString(this.key.hashCode() * 31, 31, this.peerOwnerId);
        CallJournalWireRecord callJournalWireRecord = this.wire;
        return this.observations.hashCode() + ((hash + (callJournalWireRecord == null ? 0 : callJournalWireRecord.hashCode())) * 31);
    }

    public final String toString() {
        return "Call(key=" + this.key + ", peerOwnerId=" + this.peerOwnerId + ", wire=" + this.wire + ", observations=" + this.observations + ")";
    }
}
