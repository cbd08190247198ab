/*
 * Holds one review item together with an optional stored ring observation and an optional remote
 * wire record. Equality compares all three fields pairwise through ba.k_2.b, and the hash folds
 * them in the same order.
 */
package app.chat2;

import app.call.CallJournalWireRecord;

public final class CallJournalReviewSnapshot {
    public final CallJournalReviewItem item;
    public final StoredCallObservation ring;
    public final CallJournalWireRecord remote;

    public CallJournalReviewSnapshot(final CallJournalReviewItem item, final StoredCallObservation ring, final CallJournalWireRecord remote) {
        this.item = item;
        this.ring = ring;
        this.remote = remote;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallJournalReviewSnapshot)) {
            return false;
        }
        final CallJournalReviewSnapshot callJournalReviewSnapshot = (CallJournalReviewSnapshot)o;
        return ba.k_2.b(this.item, callJournalReviewSnapshot.item) && ba.k_2.b(this.ring, callJournalReviewSnapshot.ring) && ba.k_2.b(this.remote, callJournalReviewSnapshot.remote);
    }

    @Override
    public final int hashCode() {
        // The item is dereferenced without a null check, so hashing a snapshot with a null item
        // throws NullPointerException, while a null ring or remote contributes 0.
        int hashCode = this.item.hashCode();
        final StoredCallObservation ring = this.ring;
        int hashCode2 = 0;
        int hashCode3;
        if (ring == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = ring.hashCode();
        }
        // For an item hash of 5, a null ring and a remote hash of 7 this gives (5*31+0)*31 = 4805,
        // and the return yields 4812.
        final int n = (hashCode * 31 + hashCode3) * 31;
        final CallJournalWireRecord remote = this.remote;
        if (remote != null) {
            hashCode2 = remote.hashCode();
        }
        return n + hashCode2;
    }

    @Override
    public final String toString() {
        return "CallJournalReviewSnapshot(item=" + this.item + ", ring=" + this.ring + ", remote=" + this.remote + ")";
    }
}
