package app.call;

import kotlin.jvm.internal.Intrinsics;

/**
 * A call journal record read for the review of a stored incoming ring
 * (app.radar.CameraPermissionHelper.verifyRingRemote): the facts it proves and, when the journal
 * settles the call so that no missed-call notice is due (accepted on some device, or declined by
 * the callee), how it ended as an app.chat2.CallState; summary is null otherwise.
 */
public final class CallReviewRecord {
    public final CallJournalFacts facts;
    public final Object summary;

    public CallReviewRecord(CallJournalFacts facts, Object summary) {
        Intrinsics.checkNotNullParameter(facts, "facts");
        this.facts = facts;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallReviewRecord)) {
            return false;
        }
        CallReviewRecord record = (CallReviewRecord) other;
        return Intrinsics.areEqual(this.facts, record.facts) && Intrinsics.areEqual(this.summary, record.summary);
    }

    @Override
    public final int hashCode() {
        return this.facts.hashCode() * 31 + (this.summary == null ? 0 : this.summary.hashCode());
    }

    @Override
    public final String toString() {
        return "CallReviewRecord(facts=" + this.facts + ", summary=" + this.summary + ")";
    }
}
