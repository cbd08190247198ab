/*
 * Forwards WebRTC peer-connection events to a CallEngine. Peer-connection and ICE state changes
 * share the engine's connected AtomicBoolean. The first report of a connection calls onConnected,
 * and a lost connection launches a CallConnectionCoroutine built from the engine holder's fields.
 * Failure calls fail with a reason string. Locally gathered ICE candidates are launched as
 * coroutines in AudioCallManager.scope. Incoming audio tracks are enabled, and video tracks are
 * handed to the holder through u. Most other callbacks only check their argument for null.
 */
package app.call;

import java.util.concurrent.atomic.AtomicBoolean;

import ba.Intrinsics;

import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

public final class CallPeerObserver implements PeerConnection.Observer {
    public final CallEngine owner;

    public CallPeerObserver(CallEngine callEngine) {
        this.owner = callEngine;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddStream(MediaStream mediaStream) {
        Intrinsics.f(mediaStream, "stream");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        Intrinsics.f(rtpReceiver, "receiver");
        Intrinsics.f(mediaStreamArr, "mediaStreams");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        Intrinsics.f(peerConnectionState, "state");
        // PeerConnectionState ordinals are NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED,
        // CLOSED, so 2 is connected, 3 disconnected and 4 failed; NEW, CONNECTING and CLOSED are
        // ignored.
        int ordinal = peerConnectionState.ordinal();
        CallEngine callEngine = this.owner;
        switch (ordinal) {
            case 0:
            case 1:
            default:
                return;
            case 2:
                // Both this method and onIceConnectionChange can report a connection, and
                // compareAndSet makes sure onConnected runs only once until the connection is lost
                // again.
                if (callEngine.connected.compareAndSet(false, true)) {
                    CallEngine.onConnected(callEngine);
                    return;
                }
                return;
            case 3:
                // A reconnection coroutine starts only if the call was connected, so repeated
                // disconnect reports launch it once.
                if (callEngine.connected.compareAndSet(true, false)) {
                    androidx.lifecycle.z0_2 session = callEngine.holder;
                    la.c0_2.v(AudioCallManager.scope, null, null, new CallConnectionCoroutine(1, (ba.w_2) session.e, (String) session.f, (String) session.g, null), 3);
                    return;
                }
                return;
            case 4:
                callEngine.fail("webrtc_peer_failed");
                return;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onDataChannel(DataChannel dataChannel) {
        Intrinsics.f(dataChannel, "channel");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidate(IceCandidate iceCandidate) {
        // Each candidate is sent on with its sdpMid, m-line index and SDP text; only the SDP text
        // is null-checked.
        Intrinsics.f(iceCandidate, "candidate");
        androidx.lifecycle.z0_2 session = this.owner.holder;
        String str = iceCandidate.sdpMid;
        int i = iceCandidate.sdpMLineIndex;
        String str2 = iceCandidate.sdp;
        Intrinsics.e(str2, "sdp");
        la.c0_2.v(AudioCallManager.scope, null, null, new androidx.lifecycle.j0_2(i, (ba.w_2) session.e, str, str2, null), 3);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
        Intrinsics.f(iceCandidateArr, "candidates");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Intrinsics.f(iceConnectionState, "state");
        // IceConnectionState ordinals are NEW, CHECKING, CONNECTED, COMPLETED, FAILED,
        // DISCONNECTED, CLOSED, so 2 and 3 count as connected, 4 as failed and 5 as lost.
        int ordinal = iceConnectionState.ordinal();
        CallEngine callEngine = this.owner;
        switch (ordinal) {
            case 0:
            case 1:
            default:
                return;
            case 2:
            case 3:
                if (callEngine.connected.compareAndSet(false, true)) {
                    CallEngine.onConnected(callEngine);
                    return;
                }
                return;
            case 4:
                callEngine.fail("webrtc_ice_failed");
                return;
            case 5:
                if (callEngine.connected.compareAndSet(true, false)) {
                    androidx.lifecycle.z0_2 session = callEngine.holder;
                    la.c0_2.v(AudioCallManager.scope, null, null, new CallConnectionCoroutine(1, (ba.w_2) session.e, (String) session.f, (String) session.g, null), 3);
                    return;
                }
                return;
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Intrinsics.f(iceGatheringState, "state");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveStream(MediaStream mediaStream) {
        Intrinsics.f(mediaStream, "stream");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRemoveTrack(RtpReceiver rtpReceiver) {
        Intrinsics.f(rtpReceiver, "receiver");
        // Removing a video track clears the holder's video through u(null); removing audio tracks
        // changes nothing.
        if (rtpReceiver.track() instanceof VideoTrack) {
            this.owner.holder.u(null);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent candidatePairChangeEvent) {
        Intrinsics.f(candidatePairChangeEvent, "event");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Intrinsics.f(signalingState, "state");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Intrinsics.f(iceConnectionState, "state");
    }

    @Override // org.webrtc.PeerConnection.Observer
    public final void onTrack(RtpTransceiver rtpTransceiver) {
        Intrinsics.f(rtpTransceiver, "transceiver");
        // Tracks that are neither audio nor video are ignored.
        MediaStreamTrack track = rtpTransceiver.getReceiver().track();
        if (track instanceof AudioTrack) {
            ((AudioTrack) track).setEnabled(true);
        } else if (track instanceof VideoTrack) {
            VideoTrack videoTrack = (VideoTrack) track;
            videoTrack.setEnabled(true);
            this.owner.holder.u(videoTrack);
        }
    }
}
