package calls;

import android.app.Activity;

import app.call.AudioCallManager;
import app.call.AudioCallState;
import app.call.AudioCallUiState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The call manager as the call service and the call activities reach it. Every call hands on to
 * AudioCallManager, which owns the call state.
 */
public final class CallController2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final CallController2 INSTANCE = new CallController2();

    /** The live call state; callers read its flow as callState.d. */
    public static final StateView callState = new StateView(AudioCallManager.state);

    /** The same flow, as the call screen reads it. */
    public static final StateFlow<AudioCallUiState> state = AudioCallManager.state;

    /** Scope of work started for the call screens and the call service; runs on the main thread. */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    /** Which body a CallController2 built with a kind runs as a Function1 (see invoke). */
    private final int kind;
    private final Object owner;
    private final Object argument;

    private CallController2() {
        this(0, null, null);
    }

    /** Kind 19: the write body of app.core2.PreferenceStore.write; owner is the store, argument the Preference. */
    public CallController2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /** Kind 19 stores the preference on the connection through the store's insert adapter. */
    @Override
    public Object invoke(Object connection) {
        if (kind != 19) {
            throw new IllegalStateException("No body of kind " + kind);
        }
        ((app.core2.PreferenceStore) owner).cache.insert((g5.a_2) connection, argument);
        return kotlin.Unit.INSTANCE;
    }

    /** Read-only view of the call state. */
    public static final class StateView {
        public final StateFlow<AudioCallUiState> d;
        /** The same flow, under the name the permission callback reads. */
        public final StateFlow<AudioCallUiState> uiState;

        public StateView(StateFlow<AudioCallUiState> flow) {
            this.d = flow;
            this.uiState = flow;
        }
    }

    public static void setMicrophoneMuted(boolean muted) {
        AudioCallManager.INSTANCE.setMicrophoneMuted(muted);
    }

    /** Hangs up the current call (the notification's hang-up action). */
    public static Job stopCallMonitoring() {
        return AudioCallManager.stopCallMonitoring();
    }

    /** Declines the ringing call (the notification's decline action). */
    public static Job startCallMonitoring() {
        return AudioCallManager.startCallMonitoring();
    }

    /** Accepts the ringing call once the incoming-call screen holds the media permissions. */
    public static void acceptCall(Activity activity) {
        AudioCallManager.INSTANCE.acceptCall(activity);
    }

    /** Accepts the ringing call once the screen's permission request was granted. */
    public static void startMediaPreparation(Activity activity) {
        acceptCall(activity);
    }

    /** Brings the call's media and routes in line with the given call state. */
    public void applyCallState(AudioCallState call) {
        AudioCallManager.INSTANCE.applyCallState(call);
    }

    /** Keeps the call going after its screen is left for the contacts screen. */
    public void continueCall() {
        AudioCallManager.INSTANCE.continueCall();
    }
}
