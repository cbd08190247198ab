/*
 * Holds a started call's id, the peer owner id and an elapsed time in milliseconds, with equality,
 * hashing and a "Started(...)" text over all three fields.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;

import kotlin.jvm.internal.Intrinsics;

public final class CallStarted {
    public final String callId;
    public final long elapsedMillis;
    public final String peerOwnerId;

    /**
     * The argument order is (callId, peerOwnerId, elapsedMillis), which differs from the field
     * order; either id being null is rejected.
     */
    public CallStarted(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "callId");
        Intrinsics.checkNotNullParameter(str2, "peerOwnerId");
        this.callId = str;
        this.peerOwnerId = str2;
        this.elapsedMillis = j;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final String getPeerOwnerId() {
        return this.peerOwnerId;
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallStarted)) {
            return false;
        }
        CallStarted other = (CallStarted) obj;
        return Intrinsics.areEqual(this.callId, other.callId) && Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId) && this.elapsedMillis == other.elapsedMillis;
    }

    public final int hashCode() {
        // Combines all three fields, which keeps it consistent with equals.
        return Long.hashCode(this.elapsedMillis) + HashUtils.combineHash(this.callId.hashCode() * 31, 31, this.peerOwnerId);
    }

    public final String toString() {
        StringBuilder builder = LogFormat.builderOf("Started(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ", elapsedMillis=");
        return HashUtils.appendAndBuild(this.elapsedMillis, ")", builder);
    }
}
