/*
 * Packages one of two no-argument actions that start a voice upload; which one runs depends on the
 * constructor used, recorded in mode. Mode 0 takes the VoiceRecording held in pendingAudio,
 * reserves a request number on a CallStateHolder under that holder's lock, and passes the bytes to
 * an uploader Function5 along with a VoiceUploadResultHandler. Mode 1 resets the pending,
 * uploading and error states, then passes a PendingChatEdit to a Function2 along with a
 * StateActionHandler. Both modes share the same fields but store different types in them, so the
 * casts in invoke depend on the constructor that set mode. The w0.w0_2 and Kotlin-function
 * constructors only adapt their arguments and delegate.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import aa.Function5;
import app.call.StateActionHandler;
import app.chat2.ContactInfo;
import app.chat2.PendingChatEdit;
import kotlin.Unit;
import w0.MutableState;
import w0.State;

public final class AudioUploadAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Only the two primary constructors set this, to 0 or 1; invoke treats any value other than 0
     * as mode 1.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final MutableState pendingAudio;
    public final MutableState uploading;
    public final MutableState errorState;
    /**
     * The Object fields change meaning with the mode: resultState, onDone, sendState, retryState
     * and progressState hold a manager, a ContactInfo, a playback manager, a String and a chunk
     * queue in mode 0, but states and callbacks in mode 1.
     */
    public final Object resultState;
    public final Object onDone;
    public final Object sendState;
    public final Object retryState;
    public final Object progressState;

    /**
     * The arguments do not follow field order; the last one becomes errorState, which mode 0
     * passes only to the result handler.
     */
    public AudioUploadAction(CallStateHolder callStateHolder, Function5 function5, MutableState mutableState, MutableState mutableState2, ResourceSessionManager resourceSessionManager, ContactInfo contactInfo, VoicePlaybackManager voicePlaybackManager, String str, k1.s_2 chunkQueue, MutableState mutableState3) {
        this.mode = 0;
        this.target = callStateHolder;
        this.source = function5;
        this.pendingAudio = mutableState;
        this.uploading = mutableState2;
        this.resultState = resourceSessionManager;
        this.onDone = contactInfo;
        this.sendState = voicePlaybackManager;
        this.retryState = str;
        this.progressState = chunkQueue;
        this.errorState = mutableState3;
    }

    /**
     * In mode 1, resultState, retryState and progressState go only to the StateActionHandler,
     * while pendingAudio, uploading and errorState are reset on every call.
     */
    public AudioUploadAction(Function2 function2, PendingChatEdit pendingChatEdit, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0, Function2 function22, MutableState mutableState5, MutableState mutableState6) {
        this.mode = 1;
        this.target = function2;
        this.source = pendingChatEdit;
        this.pendingAudio = mutableState;
        this.uploading = mutableState2;
        this.errorState = mutableState3;
        this.resultState = mutableState4;
        this.onDone = function0;
        this.sendState = function22;
        this.retryState = mutableState5;
        this.progressState = mutableState6;
    }

    /**
     * Mode 0 as the call overlay builds it, with its states under the name w0.w0_2 (every state
     * name is the same state object).
     */
    public AudioUploadAction(CallStateHolder callStateHolder, Function5 function5, w0.w0_2 pendingAudio, w0.w0_2 uploading, ResourceSessionManager resourceSessionManager, ContactInfo contactInfo, VoicePlaybackManager voicePlaybackManager, String str, k1.s_2 chunkQueue, w0.w0_2 errorState) {
        this(callStateHolder, function5, (MutableState) pendingAudio, (MutableState) uploading, resourceSessionManager, contactInfo, voicePlaybackManager, str, chunkQueue, (MutableState) errorState);
    }

    /** Mode 1 as the playback handler builds it, with Kotlin function types and w0.w0_2 states. */
    public AudioUploadAction(kotlin.jvm.functions.Function2 function2, PendingChatEdit pendingChatEdit, w0.w0_2 mutableState, w0.w0_2 mutableState2, w0.w0_2 mutableState3, w0.w0_2 mutableState4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function22, w0.w0_2 mutableState5, w0.w0_2 mutableState6) {
        // The Kotlin function arguments are adapted first, so invoke can cast target, onDone and
        // sendState to the aa types.
        this(asFunction2(function2), pendingChatEdit, (MutableState) mutableState, (MutableState) mutableState2, (MutableState) mutableState3, (MutableState) mutableState4, asFunction0(function0), asFunction2(function22), (MutableState) mutableState5, (MutableState) mutableState6);
    }

    /**
     * Returns null or an existing aa.Function2 unchanged; anything else is wrapped in an adapter
     * that forwards both arguments and the result.
     */
    private static Function2 asFunction2(kotlin.jvm.functions.Function2 function) {
        if (function == null || function instanceof Function2) {
            return (Function2) function;
        }
        return new Function2() {
            @Override
            public Object invoke(Object first, Object second) {
                return function.invoke(first, second);
            }
        };
    }

    /**
     * Same adaptation as asFunction2, for functions that take no arguments.
     */
    private static Function0 asFunction0(kotlin.jvm.functions.Function0 function) {
        if (function == null || function instanceof Function0) {
            return (Function0) function;
        }
        return new Function0() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.mode;
        // These are read before the switch because both modes use them, with different types.
        MutableState errorState = this.errorState;
        Object obj = this.sendState;
        Object obj2 = this.resultState;
        MutableState pendingAudio = this.pendingAudio;
        switch (i) {
            case 0:
                CallStateHolder stateHolder = (CallStateHolder)this.target;
                Function5 uploader = (Function5)this.source;
                State audio = pendingAudio;
                MutableState uploading = this.uploading;
                ResourceSessionManager sessionManager = (ResourceSessionManager)obj2;
                ContactInfo contactInfo = (ContactInfo)this.onDone;
                VoicePlaybackManager playbackManager = (VoicePlaybackManager)obj;
                String str = (String)this.retryState;
                k1.s_2 chunkQueue = (k1.s_2)this.progressState;
                // When no recording is held, the method returns without taking the holder's lock.
                VoiceRecording result = (VoiceRecording)audio.getValue();
                if (result != null) {
                    Long l;
                    // Reserve the next request number only when no upload is pending.
                    synchronized (stateHolder) {
                        // A video holder, or one whose endTimeMillis is already set, yields null.
                        // Example: with startTimeMillis 5 and endTimeMillis null, both become 6
                        // and l is 6; a second call while endTimeMillis is 6 gets null and starts
                        // nothing.
                        if (!stateHolder.isVideo && stateHolder.endTimeMillis == null) {
                            stateHolder.endTimeMillis = stateHolder.startTimeMillis += 1L;
                            stateHolder.initialActiveState.setValue(Boolean.TRUE);
                            l = stateHolder.startTimeMillis;
                        } else {
                            l = null;
                        }
                    }
                    // The upload starts after the synchronized block has ended, so the uploader
                    // runs without holding the holder's lock.
                    if (l != null) {
                        long longValue = l.longValue();
                        // uploading is reset before the uploader is called, so any value the
                        // handler writes during that call is not overwritten here.
                        uploading.setValue(null);
                        // Sends the recording's bytes with the fixed type audio/ogg, its duration
                        // and its waveform; the handler receives the reserved number, the
                        // recording and the states it updates.
                        uploader.invoke(result.bytes, "audio/ogg", result.durationSeconds, result.waveform,
                                new VoiceUploadResultHandler(sessionManager, contactInfo, longValue, result, playbackManager, str, chunkQueue, uploading, errorState));
                    }
                }
                return unit;
            default:
                Function2 value = (Function2)this.target;
                PendingChatEdit pendingChatEdit = (PendingChatEdit)this.source;
                MutableState uploadingState = this.uploading;
                MutableState resultState = (MutableState)obj2;
                Function0 onDone = (Function0)this.onDone;
                Function2 onSend = (Function2)obj;
                MutableState retryState = (MutableState)this.retryState;
                MutableState progressState = (MutableState)this.progressState;
                // The states are reset before value.invoke, so anything the handler writes, even
                // during the call itself, is kept.
                pendingAudio.setValue(null);
                uploadingState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                value.invoke(pendingChatEdit, new StateActionHandler(resultState, uploadingState, onDone, onSend, errorState, retryState, progressState, 7));
                return unit;
        }
    }
}
