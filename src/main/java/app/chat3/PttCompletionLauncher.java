/*
 * Function object whose f takes a completion callback and hands it, with the ten other captured
 * values, to a new SessionLoginTask passed to la.c0_2.v in the stored scope. The launcher never
 * reads those fields itself; they exist only to be forwarded.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import android.app.Application;
import android.content.Context;
import app.chat2.AccountSession;
import app.chat2.ChatApi;
import ba.Intrinsics;
import la.CoroutineScope;
import kotlin.Unit;
import w0.MutableState;

// Launches a SessionLoginTask in the given scope, handing it the completion callback.
public final class PttCompletionLauncher implements Function1 {
    public final CoroutineScope scope;
    public final AccountSession chatRepository;
    public final Context context;
    public final Function0 onDone;
    public final MutableState pttState;
    public final ChatApi pttController;
    public final Application application;
    public final ApiRepository settings;
    public final MutableState isPlaying;
    public final MutableState errorState;
    public final MutableState startNextRef;

    public PttCompletionLauncher(CoroutineScope scope, AccountSession chatRepository, Context context,
                                 Function0 onDone, MutableState pttState, ChatApi pttController,
                                 Application application, ApiRepository settings, MutableState isPlaying,
                                 MutableState errorState, MutableState startNextRef) {
        this.scope = scope;
        this.chatRepository = chatRepository;
        this.context = context;
        this.onDone = onDone;
        this.pttState = pttState;
        this.pttController = pttController;
        this.application = application;
        this.settings = settings;
        this.isPlaying = isPlaying;
        this.errorState = errorState;
        this.startNextRef = startNextRef;
    }

    @Override
    public final Object f(Object obj) {
        // The argument must be a Function1; any other type fails this cast with ClassCastException
        // before anything is created.
        Function1 callback = (Function1) obj;
        Intrinsics.f(callback, "complete");
        // A fresh task is built on each call, so calling f twice creates two separate tasks that
        // share the same state holders; the trailing null is the task's last constructor argument.
        la.c0_2.v(this.scope, null, null, new SessionLoginTask(callback, this.chatRepository, this.context, this.onDone, this.pttState, this.pttController, this.application, this.settings, this.isPlaying, this.errorState, this.startNextRef, null), 3);
        return Unit.INSTANCE;
    }
}
