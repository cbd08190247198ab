/*
 * Immutable snapshot of one call's media statistics: byte, packet and frame counters, frame sizes,
 * audio and video codecs, candidate types, transport protocol, and optional timing, level and
 * frame-rate readings. It only stores the values given to its constructor. equals, hashCode and
 * toString all walk the same 26 fields in declaration order. toString labels most directional
 * fields outbound or inbound rather than sent or received, so a log entry such as outboundBytes
 * maps back to bytesSent and inboundFrameWidth maps to frameWidthReceived.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;

import kotlin.jvm.internal.Intrinsics;

public final class WebRtcAudioCallStats {
    /**
     * Nullable; null counts as equal to null and hashes as 0.
     */
    public final String codec;
    /**
     * Printed as outboundBytes. bytesReceived, packetsSent and packetsReceived likewise print as
     * inboundBytes, outboundPackets and inboundPackets.
     */
    public final long bytesSent;
    public final long bytesReceived;
    public final long packetsSent;
    public final long packetsReceived;
    public final long packetsLost;
    /**
     * The Double readings are nullable, so an absent value stays distinct from 0.0. jitterMillis
     * and roundTripMillis keep their own names in toString.
     */
    public final Double jitterMillis;
    public final Double roundTripMillis;
    /**
     * Printed as outboundAudioLevel, and remoteAudioLevel is printed as inboundAudioLevel.
     */
    public final Double audioLevel;
    public final Double remoteAudioLevel;
    /**
     * The candidate types and transportProtocol are plain nullable strings stored as given, with
     * no check against a fixed set of values.
     */
    public final String localCandidateType;
    public final String remoteCandidateType;
    public final String transportProtocol;
    public final String videoCodec;
    /**
     * Printed as outboundVideoBytes, and videoBytesReceived is printed as inboundVideoBytes.
     */
    public final long videoBytesSent;
    public final long videoBytesReceived;
    public final long framesEncoded;
    public final long framesDecoded;
    /**
     * frameWidth and frameHeight are kept apart from the sent and received sizes below; all six
     * are compared, hashed and printed independently.
     */
    public final long frameWidth;
    public final long frameHeight;
    public final long frameWidthSent;
    public final long frameHeightSent;
    public final long frameWidthReceived;
    public final long frameHeightReceived;
    /**
     * Printed as outboundFramesPerSecond and inboundFramesPerSecond; nullable like the other
     * Double fields.
     */
    public final Double framesPerSecondSent;
    public final Double framesPerSecondReceived;

    /**
     * All 26 values are positional, and many share the type long, so swapping two of them still
     * compiles and shows up only as wrong numbers.
     */
    public WebRtcAudioCallStats(String codec, long bytesSent, long bytesReceived, long packetsSent,
            long packetsReceived, long packetsLost, Double jitterMillis, Double roundTripMillis, Double audioLevel,
            Double remoteAudioLevel, String localCandidateType, String remoteCandidateType,
            String transportProtocol, String videoCodec, long videoBytesSent, long videoBytesReceived,
            long framesEncoded, long framesDecoded, long frameWidth, long frameHeight, long frameWidthSent,
            long frameHeightSent, long frameWidthReceived, long frameHeightReceived, Double framesPerSecondSent,
            Double framesPerSecondReceived) {
        this.codec = codec;
        this.bytesSent = bytesSent;
        this.bytesReceived = bytesReceived;
        this.packetsSent = packetsSent;
        this.packetsReceived = packetsReceived;
        this.packetsLost = packetsLost;
        this.jitterMillis = jitterMillis;
        this.roundTripMillis = roundTripMillis;
        this.audioLevel = audioLevel;
        this.remoteAudioLevel = remoteAudioLevel;
        this.localCandidateType = localCandidateType;
        this.remoteCandidateType = remoteCandidateType;
        this.transportProtocol = transportProtocol;
        this.videoCodec = videoCodec;
        this.videoBytesSent = videoBytesSent;
        this.videoBytesReceived = videoBytesReceived;
        this.framesEncoded = framesEncoded;
        this.framesDecoded = framesDecoded;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameWidthSent = frameWidthSent;
        this.frameHeightSent = frameHeightSent;
        this.frameWidthReceived = frameWidthReceived;
        this.frameHeightReceived = frameHeightReceived;
        this.framesPerSecondSent = framesPerSecondSent;
        this.framesPerSecondReceived = framesPerSecondReceived;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this instanceof test accepts only this exact type and equality
        // stays symmetric.
        if (!(other instanceof WebRtcAudioCallStats)) {
            return false;
        }
        WebRtcAudioCallStats stats = (WebRtcAudioCallStats) other;
        if (!Intrinsics.areEqual(codec, stats.codec)) {
            return false;
        }
        if (bytesSent != stats.bytesSent) {
            return false;
        }
        if (bytesReceived != stats.bytesReceived) {
            return false;
        }
        if (packetsSent != stats.packetsSent) {
            return false;
        }
        if (packetsReceived != stats.packetsReceived) {
            return false;
        }
        if (packetsLost != stats.packetsLost) {
            return false;
        }
        if (!Intrinsics.areEqual(jitterMillis, stats.jitterMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(roundTripMillis, stats.roundTripMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioLevel, stats.audioLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteAudioLevel, stats.remoteAudioLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(localCandidateType, stats.localCandidateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(remoteCandidateType, stats.remoteCandidateType)) {
            return false;
        }
        if (!Intrinsics.areEqual(transportProtocol, stats.transportProtocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoCodec, stats.videoCodec)) {
            return false;
        }
        if (videoBytesSent != stats.videoBytesSent) {
            return false;
        }
        if (videoBytesReceived != stats.videoBytesReceived) {
            return false;
        }
        if (framesEncoded != stats.framesEncoded) {
            return false;
        }
        if (framesDecoded != stats.framesDecoded) {
            return false;
        }
        if (frameWidth != stats.frameWidth) {
            return false;
        }
        if (frameHeight != stats.frameHeight) {
            return false;
        }
        if (frameWidthSent != stats.frameWidthSent) {
            return false;
        }
        if (frameHeightSent != stats.frameHeightSent) {
            return false;
        }
        if (frameWidthReceived != stats.frameWidthReceived) {
            return false;
        }
        if (frameHeightReceived != stats.frameHeightReceived) {
            return false;
        }
        if (!Intrinsics.areEqual(framesPerSecondSent, stats.framesPerSecondSent)) {
            return false;
        }
        if (!Intrinsics.areEqual(framesPerSecondReceived, stats.framesPerSecondReceived)) {
            return false;
        }
        // Reached only when all 26 fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order: each step adds the field's hash, with 0 for
        // null, and multiplies by 31, and long fields are combined through HashUtils.hashLong. The
        // first step alone maps codec "a" (hash 97) to 3007.
        int result = (codec == null ? 0 : codec.hashCode()) * 31;
        result = HashUtils.hashLong(bytesSent, result, 31);
        result = HashUtils.hashLong(bytesReceived, result, 31);
        result = HashUtils.hashLong(packetsSent, result, 31);
        result = HashUtils.hashLong(packetsReceived, result, 31);
        result = HashUtils.hashLong(packetsLost, result, 31);
        // Double.hashCode follows the same bit comparison as Double.equals, so instances that are
        // equal under equals also hash alike.
        result = (result + (jitterMillis == null ? 0 : jitterMillis.hashCode())) * 31;
        result = (result + (roundTripMillis == null ? 0 : roundTripMillis.hashCode())) * 31;
        result = (result + (audioLevel == null ? 0 : audioLevel.hashCode())) * 31;
        result = (result + (remoteAudioLevel == null ? 0 : remoteAudioLevel.hashCode())) * 31;
        result = (result + (localCandidateType == null ? 0 : localCandidateType.hashCode())) * 31;
        result = (result + (remoteCandidateType == null ? 0 : remoteCandidateType.hashCode())) * 31;
        result = (result + (transportProtocol == null ? 0 : transportProtocol.hashCode())) * 31;
        result = (result + (videoCodec == null ? 0 : videoCodec.hashCode())) * 31;
        result = HashUtils.hashLong(videoBytesSent, result, 31);
        result = HashUtils.hashLong(videoBytesReceived, result, 31);
        result = HashUtils.hashLong(framesEncoded, result, 31);
        result = HashUtils.hashLong(framesDecoded, result, 31);
        result = HashUtils.hashLong(frameWidth, result, 31);
        result = HashUtils.hashLong(frameHeight, result, 31);
        result = HashUtils.hashLong(frameWidthSent, result, 31);
        result = HashUtils.hashLong(frameHeightSent, result, 31);
        result = HashUtils.hashLong(frameWidthReceived, result, 31);
        result = HashUtils.hashLong(frameHeightReceived, result, 31);
        result = (result + (framesPerSecondSent == null ? 0 : framesPerSecondSent.hashCode())) * 31;
        // The last field is added without a further multiplication, which ends the fold.
        return result + (framesPerSecondReceived == null ? 0 : framesPerSecondReceived.hashCode());
    }

    @Override
    public final String toString() {
        // Appends each field after its label in declaration order; nulls appended directly to the
        // StringBuilder print as null.
        StringBuilder builder = new StringBuilder("WebRtcAudioCallStats(codec=");
        builder.append(codec);
        builder.append(", outboundBytes=");
        builder.append(bytesSent);
        builder.append(", inboundBytes=");
        builder.append(bytesReceived);
        builder.append(", outboundPackets=");
        builder.append(packetsSent);
        builder.append(", inboundPackets=");
        builder.append(packetsReceived);
        builder.append(", packetsLost=");
        builder.append(packetsLost);
        builder.append(", jitterMillis=");
        builder.append(jitterMillis);
        builder.append(", roundTripMillis=");
        builder.append(roundTripMillis);
        builder.append(", outboundAudioLevel=");
        builder.append(audioLevel);
        builder.append(", inboundAudioLevel=");
        builder.append(remoteAudioLevel);
        builder.append(", localCandidateType=");
        builder.append(localCandidateType);
        // remoteCandidateType and transportProtocol, with their labels, go through
        // LogFormat.appendPairs, between localCandidateType and videoCodec.
        LogFormat.appendPairs(builder, ", remoteCandidateType=", remoteCandidateType, ", transportProtocol=",
                transportProtocol);
        // Ends with the video fields, the sent and received sizes under outbound and inbound
        // names, and a closing parenthesis.
        return builder.append(", videoCodec=").append(videoCodec).append(", outboundVideoBytes=")
                .append(videoBytesSent).append(", inboundVideoBytes=").append(videoBytesReceived)
                .append(", framesEncoded=").append(framesEncoded).append(", framesDecoded=").append(framesDecoded)
                .append(", frameWidth=").append(frameWidth).append(", frameHeight=").append(frameHeight)
                .append(", outboundFrameWidth=").append(frameWidthSent).append(", outboundFrameHeight=")
                .append(frameHeightSent).append(", inboundFrameWidth=").append(frameWidthReceived)
                .append(", inboundFrameHeight=").append(frameHeightReceived).append(", outboundFramesPerSecond=")
                .append(framesPerSecondSent).append(", inboundFramesPerSecond=").append(framesPerSecondReceived)
                .append(")").toString();
    }
}
