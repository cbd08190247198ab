package androidx.lifecycle;

import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallEngine;
import app.call.CallMessageType;
import app.call.CallSignalCodec;
import app.call.SignalingFailed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Coroutine bodies launched by kind. The call's kind (ICE_CANDIDATE) sends one local ICE candidate
 * of the call's engine to the peer, while that engine is still the call's.
 */
public final class j0_2 implements Function2<Object, Object, Object> {
    public static final int ICE_CANDIDATE = -1;

    public final int kind;
    public final int sdpMLineIndex;
    public final ba.w_2 engineRef;
    public final String sdpMid;
    public final String candidate;

    public j0_2(int sdpMLineIndex, ba.w_2 engineRef, String sdpMid, String candidate, Continuation<?> continuation) {
        this.kind = ICE_CANDIDATE;
        this.sdpMLineIndex = sdpMLineIndex;
        this.engineRef = engineRef;
        this.sdpMid = sdpMid;
        this.candidate = candidate;
    }

    /** Kind 4 (PttViewModel.sendCallMe): the repository, the optimistic signal's id, the action and the recipient. */
    public static final int CALL_SIGNAL = 4;

    public app.chat2.ChatRepository repository;
    public String signalId;
    public app.chat2.CallAction action;
    public String recipientOwnerId;

    /** Queues the signal action to the recipient in the repository's outbox and sends it (kind 4). */
    public j0_2(app.chat2.ChatRepository repository, String signalId, app.chat2.CallAction action, String recipientOwnerId, Continuation<?> continuation, int kind) {
        this.kind = kind;
        this.sdpMLineIndex = 0;
        this.engineRef = null;
        this.sdpMid = null;
        this.candidate = null;
        this.repository = repository;
        this.signalId = signalId;
        this.action = action;
        this.recipientOwnerId = recipientOwnerId;
    }

    /** Kind 7 (LaunchOnceAction): the ready callback, the animation state it comes with, and the once-flag. */
    public static final int LAUNCH_ONCE = 7;

    public kotlin.jvm.functions.Function0 onReady;
    public n.c_2 store;
    public androidx.compose.runtime.MutableState triggered;

    /** Runs onReady once from the launched coroutine; triggered stays set, so it does not run again (kind 7). */
    public j0_2(kotlin.jvm.functions.Function0 onReady, n.c_2 store, androidx.compose.runtime.MutableState triggered, Continuation<?> continuation, int kind) {
        this.kind = kind;
        this.sdpMLineIndex = 0;
        this.engineRef = null;
        this.sdpMid = null;
        this.candidate = null;
        this.onReady = onReady;
        this.store = store;
        this.triggered = triggered;
    }

    /**
     * Kinds 8 and 9 (app.call.ui.ComposeEffectLambda 6 and 5): a picked uri is read off the main
     * thread while the busy state is set; kind 8 reads the attachment's bytes, kind 9 loads it as a
     * chat image. The result goes to the callback on the main thread, a failure is shown as a toast.
     */
    public static final int READ_ATTACHMENT = 8;
    public static final int LOAD_IMAGE = 9;

    public android.content.Context context;
    public android.net.Uri uri;
    public kotlin.jvm.functions.Function1 onLoaded;
    public runtime.MutableState2 busy;

    public j0_2(android.content.Context context, android.net.Uri uri, kotlin.jvm.functions.Function1 onLoaded, runtime.MutableState2 busy, Continuation<?> continuation, int kind) {
        this.kind = kind;
        this.sdpMLineIndex = 0;
        this.engineRef = null;
        this.sdpMid = null;
        this.candidate = null;
        this.context = context;
        this.uri = uri;
        this.onLoaded = onLoaded;
        this.busy = busy;
    }

    private Object loadPicked(Continuation<? super Unit> continuation) {
        busy.setValue(Boolean.TRUE);
        android.content.Context appContext = context.getApplicationContext();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (ioScope, ioContinuation) -> {
            Object result;
            Throwable failure = null;
            try {
                result = kind == READ_ATTACHMENT ? app.chat3.UiScreensKt.readAttachment(appContext, uri) : app.chat3.ImageDecoder.loadImage(appContext, uri);
            } catch (Throwable error) {
                result = null;
                failure = error;
            }
            Object loaded = result;
            Throwable error = failure;
            main.post(() -> {
                busy.setValue(Boolean.FALSE);
                if (error == null) {
                    onLoaded.invoke(loaded);
                } else if (error.getMessage() != null) {
                    android.widget.Toast.makeText(appContext, error.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                }
            });
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == READ_ATTACHMENT || kind == LOAD_IMAGE) {
            return loadPicked((Continuation<? super Unit>) continuation);
        }
        if (kind == LAUNCH_ONCE) {
            onReady.invoke();
            return Unit.INSTANCE;
        }
        if (kind == CALL_SIGNAL) {
            return app.chat3.CallSignalSendKt.sendCallSignal(repository, signalId, action, recipientOwnerId, (Continuation<? super Unit>) continuation);
        }
        CallEngine engine = (CallEngine) engineRef.d;
        if (engine == null || AudioCallManager.rtcSession != engine) return Unit.INSTANCE;
        JSONObject payload;
        try {
            payload = CallSignalCodec.buildSignal(sdpMid, sdpMLineIndex, candidate,
                    AudioCallManager.stateFlow.getValue().call.mediaKind);
        } catch (RuntimeException tooLarge) {
            AudioCallManager.instance.processCallSnapshot(new SignalingFailed("webrtc_candidate_out_of_bounds"), null);
            return Unit.INSTANCE;
        }
        if (AudioCallManager.instance.sendSignalWithoutPayload(CallMessageType.ICE_CANDIDATE, payload) == null) {
            AudioCallManager.instance.processCallSnapshot(new SignalingFailed("realtime_send_failed"), null);
        }
        return Unit.INSTANCE;
    }
}
