package app.call

import app.chat2.ContactProfilePhoto
import org.webrtc.VideoTrack

/** Kotlin's copy for the call UI state (a Java class): every argument left out keeps its value. */
fun AudioCallUiState.copy(
    call: AudioCallState = this.call,
    peerLabel: String? = this.peerLabel,
    peerProfilePhoto: ContactProfilePhoto? = this.peerProfilePhoto,
    muted: Boolean = this.muted,
    speakerphone: Boolean = this.speakerphone,
    desiredAudioRoute: AudioRoute = this.desiredAudioRoute,
    audioRoute: AudioRoute? = this.audioRoute,
    availableAudioRoutes: List<*>? = this.availableAudioRoutes,
    connectionQuality: ConnectionQuality = this.connectionQuality,
    connectionStats: WebRtcAudioCallStats? = this.connectionStats,
    videoBitrates: CallDisplayBitrates? = this.videoBitrates,
    voiceActivityLevel: Float = this.voiceActivityLevel,
    videoEnabled: Boolean = this.videoEnabled,
    isFrontCamera: Boolean = this.isFrontCamera,
    localVideoTrack: VideoTrack? = this.localVideoTrack,
    remoteVideoTrack: VideoTrack? = this.remoteVideoTrack,
    statusDetail: String? = this.statusDetail,
): AudioCallUiState = AudioCallUiState(
    call, peerLabel, peerProfilePhoto, muted, speakerphone, desiredAudioRoute, audioRoute, availableAudioRoutes,
    connectionQuality, connectionStats, videoBitrates, voiceActivityLevel, videoEnabled, isFrontCamera,
    localVideoTrack, remoteVideoTrack, statusDetail,
)

/** The copy that sets only the status line (named detail by the watchdogs). */
fun AudioCallUiState.copy(detail: String?): AudioCallUiState = copy(statusDetail = detail)

/** The call id, as the watchdogs name it. */
val AudioCallState.call: String? get() = callId
