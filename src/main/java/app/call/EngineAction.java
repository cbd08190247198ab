/*
 * Wraps one CallEngine operation in a Runnable, chosen by an integer code: 0 restarts ICE, 1
 * switches camera, 2 builds the WebRTC stack, 3 tears it down, and any other code requests stats.
 * The runnable reads and writes the engine's fields directly. ICE restart reports failure, and
 * camera switch and stats do nothing, until the fields they read have been set. Errors in start
 * and ICE restart go to CallEngine.fail as messages rather than being thrown. Teardown nulls each
 * field it releases, then passes to U on the engine's job whether every checked step succeeded,
 * and shuts down the engine's executor.
 */
package app.call;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import c8.ResultKt;
import app.media.TaskDispatcher;
import kotlin.Result.Failure;
import kotlin.Unit;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class EngineAction implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 3 falls through to the stats request.
     */
    public final int action;
    public final CallEngine engine;

    public EngineAction(CallEngine engine, int action) {
        this.action = action;
        this.engine = engine;
    }

    @Override
    public final void run() {
        // Success marker for the teardown steps. Each step stores either this or a value from
        // createFailure, and only a Failure result clears cleanShutdown.
        kotlin.Unit unit = Unit.INSTANCE;
        CallEngine callEngine = this.engine;
        switch (this.action) {
            case 0:
                PeerConnection peerConnection = callEngine.peerConnection;
                CallSession session = callEngine.session;
                // A null peer connection means start has not completed, or teardown has already
                // cleared it, so the restart is reported through fail instead of being skipped
                // silently.
                if (peerConnection == null) {
                    callEngine.fail("webrtc_not_started");
                    return;
                } else {
                    session.refreshRoute();
                    peerConnection.restartIce();
                    session.refreshRoute();
                    // An offer follows restartIce only when iceRestartRequested is set, and here
                    // it passes true; the start step passes false for its first offer.
                    if (callEngine.iceRestartRequested) {
                        callEngine.createOffer(peerConnection, true);
                        return;
                    }
                    return;
                }
            case 1:
                CameraVideoCapturer cameraVideoCapturer = callEngine.capturer;
                if (cameraVideoCapturer != null) {
                    // The listener receives the switch result after run has returned. With no
                    // capturer, the request is dropped without any report.
                    cameraVideoCapturer.switchCamera(new CameraSwitchListener(callEngine));
                    return;
                }
                return;
            case 2:
                AtomicBoolean atomicBoolean = callEngine.released;
                MediaKind mediaKind = callEngine.mediaKind;
                Context context = callEngine.context;
                // Once the engine is released, start returns without rebuilding any native objects
                // and without calling fail.
                if (atomicBoolean.get()) {
                    return;
                }
                try {
                    WebRtcInitializer.INSTANCE.initialize(context);
                    // Hardware echo cancellation and noise suppression are requested. The module
                    // is stored on the engine at once, so teardown can release it even if a later
                    // step throws.
                    JavaAudioDeviceModule javaAudioDeviceModule = callEngine.audioDeviceModule = JavaAudioDeviceModule.builder(context).setUseHardwareAcousticEchoCanceler(true).setUseHardwareNoiseSuppressor(true).createAudioDeviceModule();
                    callEngine.session.refreshRoute();
                    PeerConnectionFactory.Builder audioDeviceModule = PeerConnectionFactory.builder().setAudioDeviceModule(javaAudioDeviceModule);
                    // Only VIDEO calls get encoder and decoder factories, both bound to the shared
                    // EGL context from EglContexts. The two encoder flags enable the Intel VP8
                    // encoder and H.264 High profile.
                    if (mediaKind == MediaKind.VIDEO) {
                        EglBase.Context eglContext = EglContexts.getEglContext();
                        audioDeviceModule.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, true)).setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext));
                    }
                    // Stored before anything else can throw, so teardown can dispose the factory
                    // even after a partial start.
                    PeerConnectionFactory peerConnectionFactory = callEngine.factory = audioDeviceModule.createPeerConnectionFactory();
                    Iterable iterable = callEngine.iceConfig.servers;
                    // Each configured AudioCallIceServer becomes one WebRTC IceServer carrying its
                    // urls, username and credential. An empty server list gives a configuration
                    // with no ICE servers.
                    ArrayList arrayList = new ArrayList(n9.n_2.l0(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        AudioCallIceServer audioCallIceServer = (AudioCallIceServer) it.next();
                        arrayList.add(PeerConnection.IceServer.builder(audioCallIceServer.urls).setUsername(audioCallIceServer.username).setPassword(audioCallIceServer.credential).createIceServer());
                    }
                    PeerConnection.RTCConfiguration rTCConfiguration = new PeerConnection.RTCConfiguration(arrayList);
                    // ALL allows relay as well as direct candidates. The configuration uses
                    // Unified Plan with one bundled transport and mandatory RTCP multiplexing, and
                    // continual gathering keeps collecting candidates after the first round.
                    rTCConfiguration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
                    rTCConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                    rTCConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                    rTCConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                    rTCConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                    PeerConnection createPeerConnection = peerConnectionFactory.createPeerConnection(rTCConfiguration, new CallPeerObserver(callEngine));
                    // createPeerConnection signals failure by returning null. The exception thrown
                    // here lands in the catch below and becomes the fail message.
                    if (createPeerConnection == null) {
                        throw new IllegalArgumentException("WebRTC PeerConnection creation failed");
                    }
                    callEngine.peerConnection = createPeerConnection;
                    AudioSource createAudioSource = peerConnectionFactory.createAudioSource(new MediaConstraints());
                    callEngine.audioSource = createAudioSource;
                    AudioTrack createAudioTrack = peerConnectionFactory.createAudioTrack("blooming-k-audio", createAudioSource);
                    createAudioTrack.setEnabled(true);
                    callEngine.audioTrack = createAudioTrack;
                    // addTrack returns null when attaching fails, and that is turned into an error
                    // the same way as a failed peer connection.
                    if (createPeerConnection.addTrack(createAudioTrack, q5.j0_2.K("blooming-k-call")) == null) {
                        throw new IllegalStateException("WebRTC audio track could not be attached");
                    }
                    // Video is configured only after audio has been attached, so a failed audio
                    // attach stops before any camera work starts.
                    if (mediaKind == MediaKind.VIDEO) {
                        callEngine.configureVideo(peerConnectionFactory, createPeerConnection);
                    }
                    // With iceRestartRequested set, the first offer is created right away with
                    // false; otherwise no offer is made here.
                    if (callEngine.iceRestartRequested) {
                        callEngine.createOffer(createPeerConnection, false);
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    String message = t.getMessage();
                    if (message == null) {
                        message = "webrtc_start_failed";
                    }
                    callEngine.fail(message);
                    return;
                }
            case 3:
                ExecutorService executorService = callEngine.executor;
                la.m1_2 playbackJob = callEngine.job;
                androidx.lifecycle.z0_2 holder = callEngine.holder;
                // Each release runs in its own try, so one failing step does not stop the rest.
                // Steps that check for a Failure set this to false, while errors from holder.u and
                // from the UI update launch are swallowed without affecting it.
                boolean cleanShutdown = true;
                try {
                    callEngine.pendingCandidates.clear();
                    Object createFailure = null;
                    try {
                        // close comes before dispose. Each is guarded separately, so dispose still
                        // runs after a failed close, and the field is nulled either way.
                        PeerConnection peerConnection2 = callEngine.peerConnection;
                        if (peerConnection2 != null) {
                            peerConnection2.close();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    try {
                        PeerConnection peerConnection3 = callEngine.peerConnection;
                        if (peerConnection3 != null) {
                            peerConnection3.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.peerConnection = null;
                    try {
                        // The holder is cleared, then a variant 0 VideoTrackUpdate with a null
                        // track is launched on AudioCallManager.scope. It applies only while the
                        // engine held there is still AudioCallManager.rtcSession.
                        holder.u(null);
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    try {
                        la.c0_2.v(AudioCallManager.scope, null, null, new VideoTrackUpdate((ba.w_2) holder.e, null, null, 0), 3);
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                    try {
                        // The capturer is stopped before it is disposed, and the texture helper is
                        // released after both.
                        VideoCapturer videoCapturer = callEngine.capturer;
                        if (videoCapturer != null) {
                            videoCapturer.stopCapture();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    try {
                        VideoCapturer videoCapturer2 = callEngine.capturer;
                        if (videoCapturer2 != null) {
                            videoCapturer2.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.capturer = null;
                    try {
                        SurfaceTextureHelper surfaceTextureHelper = callEngine.textureHelper;
                        if (surfaceTextureHelper != null) {
                            surfaceTextureHelper.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.textureHelper = null;
                    try {
                        // Tracks are disposed before their sources, and everything the factory
                        // created goes before the factory itself. The audio device module is
                        // released last because the factory was built with it.
                        VideoTrack videoTrack = callEngine.videoTrack;
                        if (videoTrack != null) {
                            videoTrack.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.videoTrack = null;
                    try {
                        VideoSource videoSource = callEngine.videoSource;
                        if (videoSource != null) {
                            videoSource.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.videoSource = null;
                    try {
                        AudioTrack audioTrack = callEngine.audioTrack;
                        if (audioTrack != null) {
                            audioTrack.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.audioTrack = null;
                    try {
                        MediaSource mediaSource = callEngine.audioSource;
                        if (mediaSource != null) {
                            mediaSource.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.audioSource = null;
                    try {
                        PeerConnectionFactory peerConnectionFactory2 = callEngine.factory;
                        if (peerConnectionFactory2 != null) {
                            peerConnectionFactory2.dispose();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.factory = null;
                    try {
                        JavaAudioDeviceModule javaAudioDeviceModule2 = callEngine.audioDeviceModule;
                        if (javaAudioDeviceModule2 != null) {
                            javaAudioDeviceModule2.release();
                        }
                        createFailure = unit;
                    } catch (Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Failure) {
                        cleanShutdown = false;
                    }
                    callEngine.audioDeviceModule = null;
                    return;
                } finally {
                    // Runs even if a step escapes its own try. The job receives cleanShutdown,
                    // which is true only when every checked step succeeded. The executor then
                    // rejects tasks submitted after this one, so this action must be the last one
                    // queued.
                    playbackJob.U(cleanShutdown);
                    executorService.shutdown();
                }
            default:
                // Stats are requested only while the engine is not released and has a peer
                // connection. The results are delivered asynchronously to a TaskDispatcher built
                // with 4 and the engine.
                if (callEngine.released.get() || (peerConnection = callEngine.peerConnection) == null) {
                    return;
                }
                peerConnection.getStats(new TaskDispatcher(4, callEngine));
                return;
        }
    }
}
