/*
 * Holds one immutable snapshot of everything the call screen shows: the reduced call state, the
 * peer's label and photo, mute and speaker flags, requested and current audio routes, connection
 * quality and stats, video bitrates and tracks, voice level and a status line. Nothing is changed
 * in place. Instead, copy builds a new instance from an existing one plus a bitmask of fields to
 * keep, and that is how StateTransitionCallback swaps in a new call state inside
 * AudioCallManager.stateFlow. equals, hashCode and toString all walk the seventeen fields in
 * constructor order.
 */
package app.call;

import app.chat2.ContactProfilePhoto;
import app.hashing.HashUtils;
import app.strings.LogFormat;
import java.util.List;
import org.webrtc.VideoTrack;

public final class AudioCallUiState {
    /**
     * This is the reduced call state. StateTransitionCallback reads it as the input to
     * CallWithLeavingAction.reduce and writes the reduced result back through copy.
     */
    public final AudioCallState call;
    /**
     * These are the routes on offer; the default lists EARPIECE first, then SPEAKER.
     */
    public final List availableAudioRoutes;
    public final ConnectionQuality connectionQuality;
    public final WebRtcAudioCallStats connectionStats;
    /**
     * This is kept apart from audioRoute. The default sets it to EARPIECE while audioRoute stays
     * null, and hashCode calls hashCode on this field directly but guards audioRoute against null.
     */
    public final AudioRoute desiredAudioRoute;
    public final CallDisplayBitrates videoBitrates;
    public final AudioRoute audioRoute;
    /**
     * The default sets this to true even though video starts disabled there.
     */
    public final boolean isFrontCamera;
    public final VideoTrack localVideoTrack;
    public final String peerLabel;
    public final ContactProfilePhoto peerProfilePhoto;
    public final VideoTrack remoteVideoTrack;
    /**
     * This status text is optional: it is null in the default and adds 0 to the hash when null.
     */
    public final String statusDetail;
    public final boolean muted;
    public final boolean speakerphone;
    public final boolean videoEnabled;
    /**
     * equals compares this with Float.compare, so two NaN levels count as equal, while 0.0f and
     * -0.0f do not.
     */
    public final float voiceActivityLevel;

    /**
     * Gives the starting state: an AudioCallState built from nulls, an empty peer label, no photo,
     * unmuted, speakerphone off, EARPIECE requested with no current route, EARPIECE and SPEAKER
     * offered, UNKNOWN quality, no stats or bitrates, level 0, video off, front camera selected,
     * no tracks and no status detail.
     */
    public AudioCallUiState() {
        this(new AudioCallState(null, null, null, null, null, null, null, 1023), "", null, false, false, AudioRoute.EARPIECE, null, q5.j0_2.L(new AudioRoute[]{AudioRoute.EARPIECE, AudioRoute.SPEAKER}), ConnectionQuality.UNKNOWN, null, null, 0.0f, false, true, null, null, null);
    }

    /**
     * Arguments are stored purely by position, so the similar parameters are easy to swap. z and
     * z2 are muted and speakerphone, z3 and z4 are videoEnabled and isFrontCamera, the first
     * AudioRoute is desiredAudioRoute and the second is audioRoute.
     */
    public AudioCallUiState(AudioCallState audioCallState, String str, ContactProfilePhoto contactProfilePhoto, boolean z, boolean z2, AudioRoute audioRoute, AudioRoute audioRoute2, List list, ConnectionQuality connectionQuality, WebRtcAudioCallStats webRtcAudioCallStats, CallDisplayBitrates callDisplayBitrates, float f, boolean z3, boolean z4, VideoTrack videoTrack, VideoTrack videoTrack2, String str2) {
        ba.k_2.f(audioRoute, "desiredAudioRoute");
        ba.k_2.f(connectionQuality, "connectionQuality");
        this.call = audioCallState;
        this.peerLabel = str;
        this.peerProfilePhoto = contactProfilePhoto;
        this.muted = z;
        this.speakerphone = z2;
        this.desiredAudioRoute = audioRoute;
        this.audioRoute = audioRoute2;
        this.availableAudioRoutes = list;
        this.connectionQuality = connectionQuality;
        this.connectionStats = webRtcAudioCallStats;
        this.videoBitrates = callDisplayBitrates;
        this.voiceActivityLevel = f;
        this.videoEnabled = z3;
        this.isFrontCamera = z4;
        this.localVideoTrack = videoTrack;
        this.remoteVideoTrack = videoTrack2;
        this.statusDetail = str2;
    }

    /** Copies {@code audioCallUiState}; each set bit of {@code i} keeps the matching field of the original. */
    public static AudioCallUiState copy(AudioCallUiState audioCallUiState, AudioCallState audioCallState, String str, ContactProfilePhoto contactProfilePhoto, boolean z, boolean z2, AudioRoute audioRoute, AudioRoute audioRoute2, List list, ConnectionQuality connectionQuality, WebRtcAudioCallStats webRtcAudioCallStats, CallDisplayBitrates callDisplayBitrates, float f, boolean z3, boolean z4, VideoTrack videoTrack, VideoTrack videoTrack2, String str2, int i) {
        // Bit values follow constructor order: 1 call, 2 peerLabel, 4 peerProfilePhoto, 8 muted,
        // 16 speakerphone, 32 desiredAudioRoute, 64 audioRoute, 128 availableAudioRoutes, 256
        // connectionQuality, 512 connectionStats, 1024 videoBitrates, 2048 voiceActivityLevel,
        // 4096 videoEnabled, 8192 isFrontCamera, 16384 localVideoTrack, 32768 remoteVideoTrack,
        // 65536 statusDetail. An argument whose bit is set is ignored, so callers pass
        // placeholders in those positions.
        AudioCallState audioCallState2;
        String str3;
        ContactProfilePhoto contactProfilePhoto2;
        boolean z5;
        boolean z6;
        AudioRoute audioRoute3;
        AudioRoute audioRoute4;
        List list2;
        ConnectionQuality connectionQuality2;
        WebRtcAudioCallStats webRtcAudioCallStats2;
        CallDisplayBitrates callDisplayBitrates2;
        float f2;
        boolean z7;
        boolean z8;
        VideoTrack videoTrack3;
        VideoTrack videoTrack4;
        String str4;
        // For example, StateTransitionCallback passes 131070, which is 131071 (all seventeen bits)
        // minus 1. Only call then comes from the argument, every other field is kept from the
        // original, and its null, false and 0.0f arguments are never used.
        if ((i & 1) != 0) {
            audioCallState2 = audioCallUiState.call;
        } else {
            audioCallState2 = audioCallState;
        }
        if ((i & 2) != 0) {
            str3 = audioCallUiState.peerLabel;
        } else {
            str3 = str;
        }
        if ((i & 4) != 0) {
            contactProfilePhoto2 = audioCallUiState.peerProfilePhoto;
        } else {
            contactProfilePhoto2 = contactProfilePhoto;
        }
        if ((i & 8) != 0) {
            z5 = audioCallUiState.muted;
        } else {
            z5 = z;
        }
        if ((i & 16) != 0) {
            z6 = audioCallUiState.speakerphone;
        } else {
            z6 = z2;
        }
        if ((i & 32) != 0) {
            audioRoute3 = audioCallUiState.desiredAudioRoute;
        } else {
            audioRoute3 = audioRoute;
        }
        if ((i & 64) != 0) {
            audioRoute4 = audioCallUiState.audioRoute;
        } else {
            audioRoute4 = audioRoute2;
        }
        if ((i & 128) != 0) {
            list2 = audioCallUiState.availableAudioRoutes;
        } else {
            list2 = list;
        }
        if ((i & 256) != 0) {
            connectionQuality2 = audioCallUiState.connectionQuality;
        } else {
            connectionQuality2 = connectionQuality;
        }
        if ((i & 512) != 0) {
            webRtcAudioCallStats2 = audioCallUiState.connectionStats;
        } else {
            webRtcAudioCallStats2 = webRtcAudioCallStats;
        }
        if ((i & 1024) != 0) {
            callDisplayBitrates2 = audioCallUiState.videoBitrates;
        } else {
            callDisplayBitrates2 = callDisplayBitrates;
        }
        if ((i & 2048) != 0) {
            f2 = audioCallUiState.voiceActivityLevel;
        } else {
            f2 = f;
        }
        if ((i & 4096) != 0) {
            z7 = audioCallUiState.videoEnabled;
        } else {
            z7 = z3;
        }
        if ((i & 8192) != 0) {
            z8 = audioCallUiState.isFrontCamera;
        } else {
            z8 = z4;
        }
        if ((i & 16384) != 0) {
            videoTrack3 = audioCallUiState.localVideoTrack;
        } else {
            videoTrack3 = videoTrack;
        }
        if ((i & 32768) != 0) {
            videoTrack4 = audioCallUiState.remoteVideoTrack;
        } else {
            videoTrack4 = videoTrack2;
        }
        if ((i & 65536) != 0) {
            str4 = audioCallUiState.statusDetail;
        } else {
            str4 = str2;
        }
        // Calling getClass throws a NullPointerException for a null original, even when i is 0 and
        // no field of it was read above.
        audioCallUiState.getClass();
        ba.k_2.f(audioCallState2, "call");
        ba.k_2.f(str3, "peerLabel");
        ba.k_2.f(audioRoute3, "desiredAudioRoute");
        ba.k_2.f(list2, "availableAudioRoutes");
        ba.k_2.f(connectionQuality2, "connectionQuality");
        // A new instance is built on every call, even when every bit is set and all fields match
        // the original's; the original is never modified.
        return new AudioCallUiState(audioCallState2, str3, contactProfilePhoto2, z5, z6, audioRoute3, audioRoute4, list2, connectionQuality2, webRtcAudioCallStats2, callDisplayBitrates2, f2, z7, z8, videoTrack3, videoTrack4, str4);
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch. Enums and
     * booleans are compared with ==, the float with Float.compare, and every other reference field
     * through the same helper.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCallUiState)) {
            return false;
        }
        AudioCallUiState audioCallUiState = (AudioCallUiState) other;
        if (!ba.k_2.b(this.call, audioCallUiState.call)) {
            return false;
        }
        if (!ba.k_2.b(this.peerLabel, audioCallUiState.peerLabel)) {
            return false;
        }
        if (!ba.k_2.b(this.peerProfilePhoto, audioCallUiState.peerProfilePhoto)) {
            return false;
        }
        if (this.muted != audioCallUiState.muted) {
            return false;
        }
        if (this.speakerphone != audioCallUiState.speakerphone) {
            return false;
        }
        if (this.desiredAudioRoute != audioCallUiState.desiredAudioRoute) {
            return false;
        }
        if (this.audioRoute != audioCallUiState.audioRoute) {
            return false;
        }
        if (!ba.k_2.b(this.availableAudioRoutes, audioCallUiState.availableAudioRoutes)) {
            return false;
        }
        if (this.connectionQuality != audioCallUiState.connectionQuality) {
            return false;
        }
        if (!ba.k_2.b(this.connectionStats, audioCallUiState.connectionStats)) {
            return false;
        }
        if (!ba.k_2.b(this.videoBitrates, audioCallUiState.videoBitrates)) {
            return false;
        }
        if (Float.compare(this.voiceActivityLevel, audioCallUiState.voiceActivityLevel) != 0) {
            return false;
        }
        if (this.videoEnabled != audioCallUiState.videoEnabled) {
            return false;
        }
        if (this.isFrontCamera != audioCallUiState.isFrontCamera) {
            return false;
        }
        if (!ba.k_2.b(this.localVideoTrack, audioCallUiState.localVideoTrack)) {
            return false;
        }
        if (!ba.k_2.b(this.remoteVideoTrack, audioCallUiState.remoteVideoTrack)) {
            return false;
        }
        if (!ba.k_2.b(this.statusDetail, audioCallUiState.statusDetail)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 before
     * adding each next field. The photo, current route, stats, bitrates, both tracks and
     * statusDetail each add 0 when null.
     */
    public final int hashCode() {
        // The hash starts from call's own hash times 31, so a null call throws here instead of
        // hashing as 0; desiredAudioRoute and connectionQuality are dereferenced the same way
        // further down.
        int d = HashUtils.d(this.call.hashCode() * 31, 31, this.peerLabel);
        ContactProfilePhoto contactProfilePhoto = this.peerProfilePhoto;
        int hashCode = (this.desiredAudioRoute.hashCode() + HashUtils.e(HashUtils.e((d + (contactProfilePhoto == null ? 0 : contactProfilePhoto.hashCode())) * 31, 31, this.muted), 31, this.speakerphone)) * 31;
        AudioRoute audioRoute = this.audioRoute;
        int a = LogFormat.a(this.availableAudioRoutes, (hashCode + (audioRoute == null ? 0 : audioRoute.hashCode())) * 31, 31);
        int hashCode2 = (this.connectionQuality.hashCode() + a) * 31;
        WebRtcAudioCallStats webRtcAudioCallStats = this.connectionStats;
        int hashCode3 = (hashCode2 + (webRtcAudioCallStats == null ? 0 : webRtcAudioCallStats.hashCode())) * 31;
        CallDisplayBitrates callDisplayBitrates = this.videoBitrates;
        int e = HashUtils.e(HashUtils.e(HashUtils.a(this.voiceActivityLevel, (hashCode3 + (callDisplayBitrates == null ? 0 : callDisplayBitrates.hashCode())) * 31, 31), 31, this.videoEnabled), 31, this.isFrontCamera);
        VideoTrack localTrack = this.localVideoTrack;
        int hashCode4 = (e + (localTrack == null ? 0 : localTrack.hashCode())) * 31;
        VideoTrack videoTrack = this.remoteVideoTrack;
        int hashCode5 = (hashCode4 + (videoTrack == null ? 0 : videoTrack.hashCode())) * 31;
        String str = this.statusDetail;
        return hashCode5 + (str != null ? str.hashCode() : 0);
    }

    /**
     * Prints every field by name in constructor order; the stats, bitrates and VideoTrack fields
     * appear through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioCallUiState(call=");
        sb.append(this.call);
        sb.append(", peerLabel=");
        sb.append(this.peerLabel);
        sb.append(", peerProfilePhoto=");
        sb.append(this.peerProfilePhoto);
        sb.append(", muted=");
        sb.append(this.muted);
        sb.append(", speakerphone=");
        sb.append(this.speakerphone);
        sb.append(", desiredAudioRoute=");
        sb.append(this.desiredAudioRoute);
        sb.append(", audioRoute=");
        sb.append(this.audioRoute);
        sb.append(", availableAudioRoutes=");
        sb.append(this.availableAudioRoutes);
        sb.append(", connectionQuality=");
        sb.append(this.connectionQuality);
        sb.append(", connectionStats=");
        sb.append(this.connectionStats);
        sb.append(", videoBitrates=");
        sb.append(this.videoBitrates);
        sb.append(", voiceActivityLevel=");
        sb.append(this.voiceActivityLevel);
        sb.append(", videoEnabled=");
        sb.append(this.videoEnabled);
        sb.append(", isFrontCamera=");
        sb.append(this.isFrontCamera);
        sb.append(", localVideoTrack=");
        sb.append(this.localVideoTrack);
        sb.append(", remoteVideoTrack=");
        sb.append(this.remoteVideoTrack);
        sb.append(", statusDetail=");
        return HashUtils.p(sb, this.statusDetail, ")");
    }
}
