/*
 * Immutable value pairing a hidden flag and a list of observations with an optional remote
 * call-journal record. Equality and hashing cover all three in that order.
 */
package app.chat2;

import app.call.CallJournalWireRecord;
import app.strings.LogFormat;
import ba.Intrinsics;

import java.util.List;

public final class LocalCallReplaySnapshot {
    public final boolean hidden;
    public final List observations;
    public final CallJournalWireRecord remote;

    /**
     * observations must be non-null and keeps the reference that was passed in, while remote may
     * be null.
     */
    public LocalCallReplaySnapshot(boolean hidden, List observations, CallJournalWireRecord remote) {
        Intrinsics.checkNotNullParameter(observations, "observations");
        this.hidden = hidden;
        this.observations = observations;
        this.remote = remote;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocalCallReplaySnapshot)) {
            return false;
        }
        LocalCallReplaySnapshot localCallReplaySnapshot = (LocalCallReplaySnapshot) object;
        if (this.hidden != localCallReplaySnapshot.hidden || !Intrinsics.areEqual(this.observations, localCallReplaySnapshot.observations) || !Intrinsics.areEqual(this.remote, localCallReplaySnapshot.remote)) {
            return false;
        }
        return true;
    }

    /**
     * hidden seeds the hash, the list is mixed in via LogFormat.mixObject with factor 31, and a
     * null remote adds 0.
     */
    public final int hashCode() {
        int mixObject = LogFormat.mixObject(this.observations, Boolean.hashCode(this.hidden) * 31, 31);
        CallJournalWireRecord callJournalWireRecord = this.remote;
        return mixObject + (callJournalWireRecord == null ? 0 : callJournalWireRecord.hashCode());
    }

    public final String toString() {
        return "LocalCallReplaySnapshot(hidden=" + this.hidden + ", observations=" + this.observations + ", remote=" + this.remote + ")";
    }
}
