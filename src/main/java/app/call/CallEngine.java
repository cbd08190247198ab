package app.call;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * The WebRTC side of one call: the peer connection with its audio (and for video calls camera)
 * tracks. All WebRTC work runs on the engine's own thread; the steps themselves are EngineAction
 * (start, ICE restart, camera switch, release, stats) and TaskRunnable (remote descriptions).
 * Events go back to AudioCallManager through the holder, which carries the engine reference, the
 * call id and the peer's owner id.
 */
public final class CallEngine {
    public final Context context;
    public final IceConfigResult iceConfig;
    /** Whether this side sends the offer (the caller); an ICE restart then sends a new offer. */
    public final boolean iceRestartRequested;
    public final MediaKind mediaKind;
    public final CallSession session;
    public final androidx.lifecycle.z0_2 holder;
    /** The same holder, as the SDP observer reads it. */
    public final androidx.lifecycle.z0_2 stateHolder;
    /** The same holder, as the stats callback reads it. */
    public final androidx.lifecycle.z0_2 statsListener;

    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /** The engine thread, as the route starter names it. */
    public final ExecutorService host = executor;
    /** Completed once the release has run (EngineAction kind 3). */
    public final la.m1_2 job = new la.w1_2(null);

    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean closed = released;
    public final AtomicBoolean stopped = released;
    public final AtomicBoolean connected = new AtomicBoolean(false);
    /** Remote candidates that arrived before the remote description. */
    public final ArrayDeque<IceCandidate> pendingCandidates = new ArrayDeque<>();
    public volatile boolean remoteDescriptionSet;

    public PeerConnection peerConnection;
    public PeerConnectionFactory factory;
    public JavaAudioDeviceModule audioDeviceModule;
    public AudioSource audioSource;
    public AudioTrack audioTrack;
    public VideoSource videoSource;
    public VideoTrack videoTrack;
    public CameraVideoCapturer capturer;
    public SurfaceTextureHelper textureHelper;

    public CallEngine(Context context, IceConfigResult iceConfig, boolean offerer, MediaKind mediaKind,
            CallSession session, androidx.lifecycle.z0_2 holder) {
        this.context = context;
        this.iceConfig = iceConfig;
        this.iceRestartRequested = offerer;
        this.mediaKind = mediaKind;
        this.session = session;
        this.holder = holder;
        this.stateHolder = holder;
        this.statsListener = holder;
    }

    /** Builds the peer connection and tracks; runs on the engine thread. */
    public final void start() {
        new EngineAction(this, 2).run();
    }

    /** Releases everything once, on the engine thread, which then shuts down. */
    public final void close() {
        if (released.compareAndSet(false, true)) {
            executor.execute(new EngineAction(this, 3));
        }
    }

    /** Restarts ICE with the audio route refreshed around it; runs on the engine thread. */
    public final void refreshMedia() {
        new EngineAction(this, 0).run();
    }

    public final void switchCamera() {
        new EngineAction(this, 1).run();
    }

    public final void requestStats() {
        new EngineAction(this, 4).run();
    }

    public final void muted(boolean muted) {
        AudioTrack track = audioTrack;
        if (track != null) track.setEnabled(!muted);
    }

    public final void cameraEnabled(boolean enabled) {
        VideoTrack track = videoTrack;
        if (track != null) track.setEnabled(enabled);
    }

    /** Applies the peer's offer or answer; an offer is answered once it is set. */
    public final void applyDescription(CallMessageType type, String description) {
        new TaskRunnable(this, type, description, 0).run();
    }

    /** Applies a remote candidate, or keeps it until the remote description is set. */
    public final void applyCandidate(int sdpMLineIndex, String sdpMid, String candidate) {
        if (released.get()) return;
        IceCandidate iceCandidate = new IceCandidate(sdpMid, sdpMLineIndex, candidate);
        PeerConnection connection = peerConnection;
        if (connection == null || !remoteDescriptionSet) {
            pendingCandidates.addLast(iceCandidate);
        } else {
            connection.addIceCandidate(iceCandidate);
        }
    }

    /** Creates the local offer (with an ICE restart when asked); the observer sets and sends it. */
    public final void createOffer(PeerConnection connection, boolean iceRestart) {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        if (mediaKind == MediaKind.VIDEO) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        }
        if (iceRestart) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        }
        connection.createOffer(new LocalSdpObserver(connection, this, CallMessageType.OFFER), constraints);
    }

    /** Starts the front camera and attaches its track; the local track is published to the UI. */
    public final void configureVideo(PeerConnectionFactory connectionFactory, PeerConnection connection) {
        // Front cameras are tried first; the first capturer that opens is taken.
        Object picked = new app.call.ui.CallbackRouter(1, this, CallEngine.class, "selectCamera",
                "selectCamera(Lorg/webrtc/CameraEnumerator;)Lkotlin/Pair;", 0, 0, 5).invoke(new Camera2Enumerator(context));
        if (picked == null) throw new IllegalStateException("No camera could be opened for the video call");
        CameraVideoCapturer cameraCapturer = (CameraVideoCapturer) ((core.Pair) picked).first;
        capturer = cameraCapturer;
        SurfaceTextureHelper helper = SurfaceTextureHelper.create("blooming-k-capture", EglContexts.getEglContext());
        textureHelper = helper;
        VideoSource source = connectionFactory.createVideoSource(false);
        videoSource = source;
        cameraCapturer.initialize(helper, context, source.getCapturerObserver());
        cameraCapturer.startCapture(1280, 720, 30);
        VideoTrack track = connectionFactory.createVideoTrack("blooming-k-video", source);
        track.setEnabled(true);
        videoTrack = track;
        if (connection.addTrack(track, Collections.singletonList("blooming-k-call")) == null) {
            throw new IllegalStateException("WebRTC video track could not be attached");
        }
        la.c0_2.v(AudioCallManager.scope, null, null, new VideoTrackUpdate((ba.w_2) holder.e, track, null, 0), 3);
    }

    /** Ends the call with the reason, unless this engine was replaced meanwhile. */
    public final void fail(String reason) {
        la.c0_2.v(AudioCallManager.scope, null, null, (scope, continuation) -> {
            if (AudioCallManager.rtcSession == this) {
                AudioCallManager.INSTANCE.processCallSnapshot(new SignalingFailed(reason), null);
            }
            return Unit.INSTANCE;
        }, 3);
    }

    /** The peer connection came up: the manager marks the call connected (or recovered). */
    public static void onConnected(CallEngine engine) {
        androidx.lifecycle.z0_2 holder = engine.holder;
        la.c0_2.v(AudioCallManager.scope, null, null,
                new CallConnectionCoroutine(0, (ba.w_2) holder.e, (String) holder.f, (String) holder.g, null), 3);
    }
}
