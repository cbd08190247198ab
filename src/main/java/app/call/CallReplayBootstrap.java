package app.call;

import android.content.Context;

import app.call.ui.CoroutineJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Replays a missed-call action that reached MainActivity through its intent (the user opened the
 * app from the missed-call notification): the dismissal is recorded in the account's call history
 * and the notification removed, off the main thread, the same work as a swiped-away notification.
 */
public final class CallReplayBootstrap {
    /** The background scope the replays run on. */
    public static final qa.d_2 MUTEX = new qa.d_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private CallReplayBootstrap() {}

    /** Starts the replay of [action]; onFinished runs afterwards whether or not it worked. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void replay(Context context, MissedCallAction action, Function0<?> onFinished) {
        Function2 body = new CoroutineJob(context.getApplicationContext(), action, onFinished, null, 2);
        BuildersKt.launch(MUTEX, Dispatchers.getIO(), CoroutineStart.DEFAULT, body);
    }
}
