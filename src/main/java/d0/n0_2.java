package d0;

import android.content.Context;

import app.chat3.AudioFocusHelper;

/**
 * The failure callback of a PTT playback (PttPlayer.play): on the playback's scope it clears the
 * message being listened to, gives the audio focus up and, when playback runs automatically,
 * starts the next message, as a completed playback does.
 */
public final class n0_2 implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final la.y_2 scope;
    public final AudioFocusHelper audioFocus;
    public final boolean startNext;
    public final ba.w_2 session;
    public final Context context;
    public final w0.w0_2 pendingState;

    public n0_2(la.y_2 scope, AudioFocusHelper audioFocus, boolean startNext, ba.w_2 session, Context context, w0.w0_2 pendingState) {
        this.scope = scope;
        this.audioFocus = audioFocus;
        this.startNext = startNext;
        this.session = session;
        this.context = context;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object failure) {
        kotlin.jvm.functions.Function2 block = (coroutineScope, continuation) -> {
            this.pendingState.setValue(null);
            this.audioFocus.release();
            if (this.startNext) {
                Object startNextAutomatic = this.session.d;
                if (startNextAutomatic == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("startNextAutomatic");
                    throw null;
                }
                ((kotlin.jvm.functions.Function0) startNextAutomatic).invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        la.c0_2.v(this.scope, null, null, block, 3);
        return kotlin.Unit.INSTANCE;
    }
}
