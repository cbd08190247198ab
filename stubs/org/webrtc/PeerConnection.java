// Stand-in for WebRTC's org.webrtc.PeerConnection: keeps the descriptions and candidates it is given. There is no
// media engine: a local offer or answer is the one a run hands in (supplyLocalDescription), else a plain description
// of the tracks it holds; the observer gets what a run reports through it.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PeerConnection {
    public final RTCConfiguration configuration;
    public final Observer observer;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SessionDescription suppliedLocalDescription;
    private boolean closed;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    /** Hands in the description that the media engine would have made for the next createOffer or createAnswer. */
    public synchronized void supplyLocalDescription(SessionDescription description) {
        this.suppliedLocalDescription = description;
    }

    /**
     * Constraints are ignored, and onCreateSuccess runs on the calling thread before this returns;
     * WebRTC reports the result later from its signaling thread.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.OFFER);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        create(sdpObserver, SessionDescription.Type.ANSWER);
    }

    private void create(SdpObserver sdpObserver, SessionDescription.Type type) {
        SessionDescription description;
        synchronized (this) {
            // A supplied description of the other type is dropped as well, so the next call falls
            // back to describeTracks.
            description = suppliedLocalDescription != null && suppliedLocalDescription.type == type ? suppliedLocalDescription : null;
            suppliedLocalDescription = null;
        }
        if (description == null) {
            description = new SessionDescription(type, describeTracks());
        }
        sdpObserver.onCreateSuccess(description);
    }

    /** A plain session description: one media section a track it holds, with the track's kind and id. */
    private synchronized String describeTracks() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(System.identityHashCode(this))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < tracks.size(); i++) {
            MediaStreamTrack track = tracks.get(i);
            // Unlike WebRTC, the text carries no ICE credentials, fingerprint or codec details,
            // and a disabled track turns its section recvonly.
            sdp.append("m=").append(track instanceof VideoTrack ? "video" : "audio").append(" 9 UDP/TLS/RTP/SAVPF 0\r\n")
                    .append("a=mid:").append(i).append("\r\na=msid:- ").append(track.id()).append("\r\n")
                    .append(track.enabled() ? "a=sendrecv" : "a=recvonly").append("\r\n");
        }
        return sdp.toString();
    }

    /**
     * Always succeeds at once; WebRTC checks the description against the signaling state, may call
     * onSetFailure, and fires onSignalingChange, none of which happens here.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        synchronized (this) {
            localDescription = description;
        }
        sdpObserver.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        synchronized (this) {
            remoteDescription = description;
        }
        sdpObserver.onSetSuccess();
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null) {
            return false;
        }
        remoteCandidates.add(candidate);
        return true;
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        // WebRTC throws IllegalStateException where this returns null; streamIds are ignored.
        if (closed) {
            return null;
        }
        tracks.add(track);
        return new RtpSender(track);
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        // An empty report, given at once on the calling thread.
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000L, Collections.emptyMap()));
    }

    /** Asks for an ICE restart; the next offer carries new credentials (nothing to gather here). */
    public void restartIce() {
    }

    public synchronized void close() {
        closed = true;
    }

    public void dispose() {
        close();
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
