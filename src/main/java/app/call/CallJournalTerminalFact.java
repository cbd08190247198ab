/*
 * Immutable record of one terminal fact in a call journal: the call message type, its creation
 * time in epoch milliseconds and an optional reason. equals, hashCode and toString cover all three
 * fields.
 */
package app.call;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallJournalTerminalFact {
    public final long createdAtEpochMillis;
    public final String reason;
    public final CallMessageType type;

    public CallJournalTerminalFact(CallMessageType type, long createdAtEpochMillis, String reason) {
        // type is required, while reason may be null and then adds 0 to the hash.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallJournalTerminalFact)) {
            return false;
        }
        CallJournalTerminalFact otherFact = (CallJournalTerminalFact) other;
        // type is compared by identity, which is enough for enum constants.
        return this.type == otherFact.type && this.createdAtEpochMillis == otherFact.createdAtEpochMillis && Intrinsics.areEqual(this.reason, otherFact.reason);
    }

    @Override
    public final int hashCode() {
        // Folds type first, then the creation time through combineLong, and adds the reason last,
        // matching the order equals checks them in.
        int combineLong = HashUtils.combineLong(this.createdAtEpochMillis, this.type.hashCode() * 31, 31);
        String str = this.reason;
        return combineLong + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallJournalTerminalFact(type=");
        sb.append(this.type);
        sb.append(", createdAtEpochMillis=");
        sb.append(this.createdAtEpochMillis);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
