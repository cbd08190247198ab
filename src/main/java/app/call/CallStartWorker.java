/*
 * Coroutine body that writes a TimeoutConfig for one call id through a ChannelWriter. create
 * copies the context, settings, call id and timeout into a fresh instance bound to the given
 * continuation. invoke then starts that instance with Unit. invokeSuspend makes a single write and
 * returns whatever write returns, with no state machine of its own.
 */
package app.call;

import android.content.Context;
import app.chat2.AccountSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallStartWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AccountSession settings;
    public final String callId;
    public final long timeoutMillis;

    public CallStartWorker(Context context, AccountSession settings, String callId, long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.settings = settings;
        this.callId = callId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((CallStartWorker) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String callId = this.callId;
        long timeoutMillis = this.timeoutMillis;
        // A fresh instance per run keeps each run bound to its own continuation while reusing the
        // same captured values.
        return new CallStartWorker(this.context, this.settings, callId, timeoutMillis, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // c8.b_2.M receives the incoming result before the write starts.
        c8.b_2.M(result);
        // The constant 1 goes into TimeoutConfig together with the timeout.
        return new ChannelWriter(this.context, this.settings).write(this.callId, new TimeoutConfig(this.timeoutMillis, 1));
    }
}
