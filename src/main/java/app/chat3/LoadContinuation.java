/*
 * Keeps the locals and label of AccountRefreshNotice.endSession across a suspension and resumes
 * that call.
 */
package app.chat3;

import m9.Result;
import q9.Continuation;
import r9.CoroutineSingletons;
import s9.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    // State kept across suspension by UiScreensKt.runCatchingSuspend
    public AccountRefresh request;
    public DispatchAction3 target;
    public Object result;
    public int label;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption; endSession is re-entered with null
        // arguments and this object, and a return that did not suspend is wrapped in a Result.
        this.label |= Integer.MIN_VALUE;
        Object runCatchingSuspend = AccountRefreshNotice.INSTANCE.endSession(null, null, null, this);
        return runCatchingSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runCatchingSuspend : new Result(runCatchingSuspend);
    }
}
