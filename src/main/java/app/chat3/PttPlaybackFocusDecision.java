/*
 * Immutable result of a playback focus decision. It records whether playback started, which
 * message id is playing (which may be null), and whether the automatic queue is to be cleared.
 */
package app.chat3;

import ba.Intrinsics;

public final class PttPlaybackFocusDecision {
    public final boolean clearAutomaticQueue;
    public final String playingMessageId;
    public final boolean started;

    /**
     * The arguments come in the order id, started, clear, which differs from the field order.
     */
    public PttPlaybackFocusDecision(String str, boolean z, boolean z2) {
        this.started = z;
        this.playingMessageId = str;
        this.clearAutomaticQueue = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PttPlaybackFocusDecision)) {
            return false;
        }
        PttPlaybackFocusDecision pttPlaybackFocusDecision = (PttPlaybackFocusDecision) obj;
        return this.started == pttPlaybackFocusDecision.started && Intrinsics.areEqual(this.playingMessageId, pttPlaybackFocusDecision.playingMessageId) && this.clearAutomaticQueue == pttPlaybackFocusDecision.clearAutomaticQueue;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.started) * 31;
        String str = this.playingMessageId;
        // Computed as (hash(started) * 31 + hash(id)) * 31 + hash(clearAutomaticQueue), where a
        // null id counts as 0.
        return Boolean.hashCode(this.clearAutomaticQueue) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PttPlaybackFocusDecision(started=" + this.started + ", playingMessageId=" + this.playingMessageId + ", clearAutomaticQueue=" + this.clearAutomaticQueue + ")";
    }
}
