/*
 * Holds the state of one suspended call to UiScreensKt.runChannel and resumes it. invokeSuspend
 * stores the value it resumes with and re-enters runChannel with this object. A suspended marker
 * is passed back unchanged; any other result is wrapped in a Result.
 */
package app.chat3;

import q9.Continuation;
import r9.CoroutineSingletons;
import m9.Result;
import s9.ContinuationImpl;

public final class ChannelContinuation extends ContinuationImpl {
    public DispatchAction3 owner;
    public AccountDeletionCoroutine state;
    public SessionEndReason handler;
    public Object lastResult;
    public int suspendState;

    public ChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of the state word before re-entering runChannel, which is the usual
        // Kotlin coroutine marker that an existing continuation is being resumed.
        this.suspendState |= Integer.MIN_VALUE;
        Object result = UiScreensKt.runChannel(null, null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
