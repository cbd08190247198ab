package app.call;

import android.content.Context;

import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.CallRegistry;
import app.chat2.TimelineSupport;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

/**
 * Multi-role holder of the call code. As the call-history writer of one account it keeps the
 * application context and the account its writes are expected for ($context, $expected; the
 * history tasks check the stored session against it), with the listener that receives its
 * messages; it hands call actions to the main thread (post). Firebase's component registrars
 * receive it as their container (components.InstanceFactory).
 */
public final class ChannelWriter {
    public final Object $context;
    public final Object $expected;
    /** Receives the writer's messages (a Function1 of String; see app.battery.SyncWorker kind 6). */
    public Object listener;

    public ChannelWriter(Context context, AccountSession expected) {
        this.$context = context.getApplicationContext();
        this.$expected = expected;
    }

    /** Runs the action on the main thread, after the session work queued before it. */
    public boolean post(Function0<?> action) {
        return AccountSessionStore.post(action::invoke);
    }

    /**
     * Writes callId as a call of this account's history store (CallRegistry, as CallSessionManager
     * does for the calls it observes), so that the store takes the call's history work. Nothing is
     * written, and false returned, once the stored session is no longer the expected account and
     * device or the condition no longer holds.
     */
    public boolean write(String callId, TimeoutConfig condition) {
        Context context = (Context) this.$context;
        AccountSession expected = (AccountSession) this.$expected;
        // The session read and the write share the session lock, so a sign-out cannot slip in
        // between them.
        synchronized (AccountSessionStore.SESSION_LOCK) {
            AccountSession current = new AccountSessionStore(context).getSession();
            if (current == null || !current.accountId.equals(expected.accountId) || !current.deviceId.equals(expected.deviceId)) {
                return false;
            }
            if (!condition.invoke().booleanValue()) {
                return false;
            }
            File historyDir = new File(context.getNoBackupFilesDir(), "chat-history-v1");
            CallRegistry.addCallId(TimelineSupport.openAccountCache(historyDir, expected.accountId).primaryFile, callId);
            return true;
        }
    }

    /**
     * Suspends until the main thread has run the session work queued before this call (awaitReady);
     * resumes with true once it has, false when the main thread takes no more work. The state
     * between the two steps is kept in an ObservationContinuation.
     */
    public Object write(Continuation<? super Boolean> completion) {
        ObservationContinuation state;
        if (completion instanceof ObservationContinuation && (((ObservationContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            // A resumption: the sign bit set by invokeSuspend is cleared to get the label back.
            state = (ObservationContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ObservationContinuation(this, completion);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.label = 1;
                result = ChannelWriterReadinessKt.awaitReady(this, state);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
