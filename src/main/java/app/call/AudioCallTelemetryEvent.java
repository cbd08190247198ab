/*
 * An immutable record of one call telemetry event, built once through the constructor and compared
 * by value. equals, hashCode and toString all cover the same twelve fields, so two events with
 * equal fields behave as one key in hash collections. Two static helpers write single values into
 * a caller's JSONObject. putCandidateType narrows a candidate type to a fixed vocabulary, and
 * putCappedLong leaves out non-positive numbers and clamps large ones.
 */
package app.call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field is public and final, so an event cannot change after construction.
 */
public final class AudioCallTelemetryEvent {
    public final AudioRoute audioOutput;
    public final CallTelemetryBitrates bitrates;
    public final String callId;
    public final String eventId;
    public final String eventKind;
    public final MediaKind mediaKind;
    public final long observedAtEpochMillis;
    public final String processInstanceId;
    public final ConnectionQuality quality;
    public final String reason;
    public final String selectedCamera;
    public final WebRtcAudioCallStats stats;

    /**
     * Only processInstanceId and mediaKind are checked for null here. The other references are
     * stored exactly as passed.
     */
    public AudioCallTelemetryEvent(String eventId, String callId, String processInstanceId, String eventKind,
                                   MediaKind mediaKind, long observedAtEpochMillis, WebRtcAudioCallStats stats,
                                   CallTelemetryBitrates bitrates, ConnectionQuality quality, String selectedCamera,
                                   AudioRoute audioOutput, String reason) {
        ba.Intrinsics.checkNotNullParameter(processInstanceId, "processInstanceId");
        ba.Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        this.eventId = eventId;
        this.callId = callId;
        this.processInstanceId = processInstanceId;
        this.eventKind = eventKind;
        this.mediaKind = mediaKind;
        this.observedAtEpochMillis = observedAtEpochMillis;
        this.stats = stats;
        this.bitrates = bitrates;
        this.quality = quality;
        this.selectedCamera = selectedCamera;
        this.audioOutput = audioOutput;
        this.reason = reason;
    }

    /**
     * A null raw value, or one that the collection built from host, srflx, prflx and relay does
     * not contain, is written as "unknown". For example, "relay" is kept, while "tcp" and null
     * both become "unknown". The key is always written.
     */
    public static void putCandidateType(String key, String raw, JSONObject target) throws JSONException {
        String normalized = raw == null ? "unknown" : raw;
        if (raw != null && !n9.l_2.p0(new String[]{"host", "srflx", "prflx", "relay"}).contains(normalized)) {
            normalized = "unknown";
        }
        target.put(key, normalized);
    }

    /**
     * Zero or negative values add no key at all. Positive values are capped at 8192, so 500 is
     * written as 500 and 10000 as 8192.
     */
    public static void putCappedLong(JSONObject target, String key, long value) throws JSONException {
        if (value > 0) {
            target.put(key, value > 8192 ? 8192 : value);
        }
    }

    /**
     * The enum fields mediaKind, quality and audioOutput and the long timestamp are compared with
     * ==. The other fields go through areEqual, so two nulls in the same field count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioCallTelemetryEvent)) return false;
        AudioCallTelemetryEvent audioCallTelemetryEvent = (AudioCallTelemetryEvent) other;
        return ba.Intrinsics.areEqual(this.eventId, audioCallTelemetryEvent.eventId) && ba.Intrinsics.areEqual(this.callId, audioCallTelemetryEvent.callId) && ba.Intrinsics.areEqual(this.processInstanceId, audioCallTelemetryEvent.processInstanceId) && ba.Intrinsics.areEqual(this.eventKind, audioCallTelemetryEvent.eventKind) && this.mediaKind == audioCallTelemetryEvent.mediaKind
                && this.observedAtEpochMillis == audioCallTelemetryEvent.observedAtEpochMillis
                && ba.Intrinsics.areEqual(this.stats, audioCallTelemetryEvent.stats)
                && ba.Intrinsics.areEqual(this.bitrates, audioCallTelemetryEvent.bitrates)
                && this.quality == audioCallTelemetryEvent.quality
                && ba.Intrinsics.areEqual(this.selectedCamera, audioCallTelemetryEvent.selectedCamera)
                && this.audioOutput == audioCallTelemetryEvent.audioOutput
                && ba.Intrinsics.areEqual(this.reason, audioCallTelemetryEvent.reason);
    }

    /**
     * Each field's hash is folded in with a multiplier of 31, in the same order that equals
     * compares them. A null in stats, bitrates, quality, selectedCamera, audioOutput or reason
     * adds 0, so events that are equal under equals get equal hashes.
     */
    public int hashCode() {
        int iHashCode = ((((((((((((((((((((this.eventId.hashCode() * 31) + this.callId.hashCode()) * 31) + this.processInstanceId.hashCode()) * 31) + this.eventKind.hashCode()) * 31) + this.mediaKind.hashCode()) * 31) + Long.hashCode(this.observedAtEpochMillis)) * 31) + (this.stats == null ? 0 : this.stats.hashCode())) * 31) + (this.bitrates == null ? 0 : this.bitrates.hashCode())) * 31) + (this.quality == null ? 0 : this.quality.hashCode())) * 31) + (this.selectedCamera == null ? 0 : this.selectedCamera.hashCode())) * 31) + (this.audioOutput == null ? 0 : this.audioOutput.hashCode())) * 31;
        String str = this.reason;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order as name=value pairs.
     */
    public String toString() {
        return "AudioCallTelemetryEvent(eventId=" + this.eventId + ", callId=" + this.callId + ", processInstanceId=" + this.processInstanceId + ", eventKind=" + this.eventKind + ", mediaKind=" + this.mediaKind + ", observedAtEpochMillis=" + this.observedAtEpochMillis + ", stats=" + this.stats + ", bitrates=" + this.bitrates + ", quality=" + this.quality + ", selectedCamera=" + this.selectedCamera + ", audioOutput=" + this.audioOutput + ", reason=" + this.reason + ")";
    }

}
