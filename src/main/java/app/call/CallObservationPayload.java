package app.call;

import app.hashing.HashUtils;
import app.protocol.CallProtocol;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.json.JSONObject;

public final class CallObservationPayload {
    public static final Set PAYLOAD_KEYS = n9.l_2.p0(new String[]{"schema", "stage", "media_kind", "incoming", "peer_label", "ring_seen", "connected_at_ms", "ended_at_ms", "duration_ms", "outcome", "notify_missed"});
    public final CallOutcomeKind stage;
    public final MediaKind mediaKind;
    public final boolean incoming;
    public final String peerLabel;
    public final boolean ringSeen;
    public final Long connectedAtMillis;
    public final Long endedAtMillis;
    public final Long durationMillis;
    public final CallEndReason outcome;
    public final boolean notifyMissed;

    public CallObservationPayload(CallOutcomeKind callOutcomeKind, MediaKind mediaKind, boolean z, String str, boolean z2, Long l, Long l2, Long l3, CallEndReason callEndReason, boolean z3) {
        Intrinsics.checkNotNullParameter(callOutcomeKind, "stage");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(str, "peerLabel");
        this.stage = callOutcomeKind;
        this.mediaKind = mediaKind;
        this.incoming = z;
        this.peerLabel = str;
        this.ringSeen = z2;
        this.connectedAtMillis = l;
        this.endedAtMillis = l2;
        this.durationMillis = l3;
        this.outcome = callEndReason;
        this.notifyMissed = z3;
        if (str.length() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '\u0000') {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        if (!CallProtocol.isAcceptableObservationPeerLabel(this.peerLabel)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.ringSeen && !this.incoming) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Long connected = this.connectedAtMillis;
        if (connected != null && connected < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Long ended = this.endedAtMillis;
        if (ended != null && ended < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Long duration = this.durationMillis;
        if (duration != null && duration < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if ((this.stage == CallOutcomeKind.TERMINAL) != (this.outcome != null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if ((this.stage == CallOutcomeKind.TERMINAL) != (this.endedAtMillis != null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.stage == CallOutcomeKind.CONNECTED && this.connectedAtMillis == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (n9.l_2.p0(new CallOutcomeKind[]{CallOutcomeKind.RINGING, CallOutcomeKind.ANSWERED}).contains(this.stage) && this.connectedAtMillis != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.stage == CallOutcomeKind.TERMINAL && this.connectedAtMillis != null && this.outcome != CallEndReason.ENDED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.durationMillis != null && (this.stage != CallOutcomeKind.TERMINAL || this.connectedAtMillis == null || this.outcome != CallEndReason.ENDED)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.notifyMissed && (this.stage != CallOutcomeKind.TERMINAL || !this.incoming || !this.ringSeen || this.connectedAtMillis != null || !n9.m_2.v0((Iterable) n9.l_2.p0(new CallEndReason[]{CallEndReason.UNANSWERED, CallEndReason.FAILED}), this.outcome))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** The stage this event reports (read as the event's kind by the incoming-call recovery). */
    public final CallOutcomeKind getKind() {
        return this.stage;
    }

    /**
     * Whether the call came in to this device (read as the event's missed flag by the incoming-call
     * recovery, which records such a call as unanswered): one flag for all of a call's events.
     */
    public final boolean getMissed() {
        return this.incoming;
    }

    /** The call's media kind. */
    public final MediaKind getMedia() {
        return this.mediaKind;
    }

    public final byte[] toPayloadBytes() {
        try {
            JSONObject put = new JSONObject().put("schema", 1).put("stage", this.stage.getWireName()).put("media_kind", this.mediaKind.getWireName()).put("incoming", this.incoming).put("peer_label", this.peerLabel).put("ring_seen", this.ringSeen);
            Object l = this.connectedAtMillis;
            JSONObject put2 = put.put("connected_at_ms", l == null ? JSONObject.NULL : l);
            l = this.endedAtMillis;
            put2 = put2.put("ended_at_ms", l == null ? JSONObject.NULL : l);
            l = this.durationMillis;
            put2 = put2.put("duration_ms", l == null ? JSONObject.NULL : l);
            CallEndReason callEndReason = this.outcome;
            Object obj;
            if (callEndReason == null || (obj = callEndReason.getWireName()) == null) {
                obj = JSONObject.NULL;
            }
            String jSONObject = put2.put("outcome", obj).put("notify_missed", this.notifyMissed).toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            byte[] bytes = jSONObject.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            if (bytes.length > 4096) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return bytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallObservationPayload)) {
            return false;
        }
        CallObservationPayload callObservationPayload = (CallObservationPayload) obj;
        return this.stage == callObservationPayload.stage && this.mediaKind == callObservationPayload.mediaKind && this.incoming == callObservationPayload.incoming && Intrinsics.areEqual(this.peerLabel, callObservationPayload.peerLabel) && this.ringSeen == callObservationPayload.ringSeen && Intrinsics.areEqual(this.connectedAtMillis, callObservationPayload.connectedAtMillis) && Intrinsics.areEqual(this.endedAtMillis, callObservationPayload.endedAtMillis) && Intrinsics.areEqual(this.durationMillis, callObservationPayload.durationMillis) && this.outcome == callObservationPayload.outcome && this.notifyMissed == callObservationPayload.notifyMissed;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.stage.hashCode() * 31;
        hashCode = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashBoolean((this.mediaKind.hashCode() + hashCode) * 31, 31, this.incoming), 31, this.peerLabel), 31, this.ringSeen);
        Long l = this.connectedAtMillis;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        l = this.endedAtMillis;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        l = this.durationMillis;
        hashCode = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        CallEndReason callEndReason = this.outcome;
        hashCode = (hashCode + (callEndReason == null ? 0 : callEndReason.hashCode())) * 31;
        return Boolean.hashCode(this.notifyMissed) + hashCode;
    }

    @Override
    public final String toString() {
        return "CallObservationPayload(stage=" + this.stage + ", mediaKind=" + this.mediaKind + ", incoming=" + this.incoming + ", peerLabel=" + this.peerLabel + ", ringSeen=" + this.ringSeen + ", connectedAtEpochMillis=" + this.connectedAtMillis + ", endedAtEpochMillis=" + this.endedAtMillis + ", durationMillis=" + this.durationMillis + ", outcome=" + this.outcome + ", notifyMissed=" + this.notifyMissed + ")";
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
