package retry;

import app.call.CallState;
import app.call.NotificationMode;
import app.call.NotificationPresentation;

import com.google.common.util.concurrent.SettableFuture;

import concurrent.WorkFuture;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Chooses how the call service presents the current call in its notification. */
public final class RetryHandler {
    private RetryHandler() {}

    /**
     * A call ringing in with no call screen shown for it takes the attention channel with answer
     * and decline controls, a full-screen intent and an alert. Once its screen is shown, and for
     * every other phase, the notification stays quiet; live calls keep the hang-up controls.
     */
    public static NotificationPresentation resolveMode(CallState phase, boolean screenShown) {
        if (phase == CallState.INCOMING_RINGING) {
            if (screenShown) {
                return new NotificationPresentation(NotificationMode.QUIET_FOREGROUND, false, false, false);
            }
            return new NotificationPresentation(NotificationMode.CALL_ATTENTION, true, true, true);
        }
        boolean live = phase != CallState.IDLE && phase != CallState.ENDED && phase != CallState.FAILED;
        return new NotificationPresentation(NotificationMode.QUIET_FOREGROUND, live, false, false);
    }

    /**
     * The emoji loader's failure callback (EmojiCompat's MetadataRepoLoaderCallback.onFailed) as
     * the code names it here: the failure is kept for whoever asks.
     */
    public volatile Throwable failure;

    public void onFailure(Throwable error) {
        this.failure = error;
    }

    /**
     * WorkManager's launchFuture under this name: runs block as a coroutine in context and
     * completes the returned future with its result or failure.
     */
    public static WorkFuture launchFuture(CoroutineContext context, Function2 block) {
        SettableFuture<Object> future = SettableFuture.create();
        Deferred deferred = BuildersKt.async(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        deferred.invokeOnCompletion(cause -> {
            if (cause == null) {
                future.set(deferred.getCompleted());
            } else {
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
        return new WorkFuture(future);
    }
}
