/*
 * Immutable value holding what one call journal record proves once its signals are opened.
 * CallRecordParser.buildEvidence fills it from a stored record, and CallRecordParser.parse reads
 * it to pick a call summary. Equality and hashing cover all nine fields, so two facts match only
 * when every field matches.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a call journal record proves about one call once its signals are opened with the
 * conversation key: direction and media kind, when it was invited and until when the invitation
 * rang, when it was accepted (null if never), and the caller's and callee's terminal signals
 * (null when that side sent none).
 */
public final class CallJournalFacts {
    public final String callId;
    public final String peerOwnerId;
    public final boolean incoming;
    public final MediaKind mediaKind;
    public final long invitedAtEpochMillis;
    public final long invitationExpiresAtEpochMillis;
    /**
     * Boxed so that null can mean no accept signal; CallRecordParser.parse chooses ANSWERED or
     * ENDED only when this is non-null.
     */
    public final Long acceptedAtEpochMillis;
    public final CallJournalTerminalFact callerTerminal;
    /**
     * CallRecordParser.parse reads this side's type: DECLINE with no accept gives DECLINED.
     */
    public final CallJournalTerminalFact calleeTerminal;

    public CallJournalFacts(String callId, String peerOwnerId, boolean incoming, MediaKind mediaKind, long invitedAtEpochMillis,
            long invitationExpiresAtEpochMillis, Long acceptedAtEpochMillis, CallJournalTerminalFact callerTerminal,
            CallJournalTerminalFact calleeTerminal) {
        // Only the three fields that every record must have are checked; the accept time and both
        // terminal facts may be null.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.incoming = incoming;
        this.mediaKind = mediaKind;
        this.invitedAtEpochMillis = invitedAtEpochMillis;
        this.invitationExpiresAtEpochMillis = invitationExpiresAtEpochMillis;
        this.acceptedAtEpochMillis = acceptedAtEpochMillis;
        this.callerTerminal = callerTerminal;
        this.calleeTerminal = calleeTerminal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallJournalFacts)) {
            return false;
        }
        CallJournalFacts facts = (CallJournalFacts) other;
        // mediaKind uses == because enum constants are singletons; Intrinsics.areEqual treats two
        // nulls as equal, so two unanswered calls can still compare equal.
        return Intrinsics.areEqual(this.callId, facts.callId) && Intrinsics.areEqual(this.peerOwnerId, facts.peerOwnerId)
                && this.incoming == facts.incoming && this.mediaKind == facts.mediaKind
                && this.invitedAtEpochMillis == facts.invitedAtEpochMillis
                && this.invitationExpiresAtEpochMillis == facts.invitationExpiresAtEpochMillis
                && Intrinsics.areEqual(this.acceptedAtEpochMillis, facts.acceptedAtEpochMillis)
                && Intrinsics.areEqual(this.callerTerminal, facts.callerTerminal)
                && Intrinsics.areEqual(this.calleeTerminal, facts.calleeTerminal);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal facts always hash alike.
        int result = this.callId.hashCode() * 31 + this.peerOwnerId.hashCode();
        result = result * 31 + Boolean.hashCode(this.incoming);
        result = result * 31 + this.mediaKind.hashCode();
        result = result * 31 + Long.hashCode(this.invitedAtEpochMillis);
        result = result * 31 + Long.hashCode(this.invitationExpiresAtEpochMillis);
        // A null nullable field adds 0, so a missing accept or terminal does not throw.
        result = result * 31 + (this.acceptedAtEpochMillis == null ? 0 : this.acceptedAtEpochMillis.hashCode());
        result = result * 31 + (this.callerTerminal == null ? 0 : this.callerTerminal.hashCode());
        return result * 31 + (this.calleeTerminal == null ? 0 : this.calleeTerminal.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field; null values appear as the text null.
        return "CallJournalFacts(callId=" + this.callId + ", peerOwnerId=" + this.peerOwnerId + ", incoming=" + this.incoming
                + ", mediaKind=" + this.mediaKind + ", invitedAtEpochMillis=" + this.invitedAtEpochMillis
                + ", invitationExpiresAtEpochMillis=" + this.invitationExpiresAtEpochMillis + ", acceptedAtEpochMillis="
                + this.acceptedAtEpochMillis + ", callerTerminal=" + this.callerTerminal + ", calleeTerminal=" + this.calleeTerminal + ")";
    }
}
