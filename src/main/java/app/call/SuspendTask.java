/*
 * Implements several coroutine bodies in one class, choosing the body by kind. invoke() builds a
 * fresh instance through create() and runs invokeSuspend() on it. create() ignores its receiver
 * and copies only kind and the continuation. Kinds 0 and 1 report a local end to AudioCallManager
 * with different reasons, kind 3 returns the Choreographer of the current thread, and the
 * remaining kinds just return Unit.
 */
package app.call;

import android.view.Choreographer;
import continuations.SuspendLambda;
import coroutines.Continuation;
import flows.FlowCollector;
import functions.Function2;
import kotlin.Unit;
import receivers.LambdaReceiver;
import scopes.CoroutineScope;
import util.CallHelpers;

// One class for several suspend lambdas; kind selects which body runs.
public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 3 select their own body; create() maps any other value to 4, which runs the
     * default branch.
     */
    public final int kind;

    public SuspendTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendTask task = (SuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendTask task = (SuspendTask) create((FlowCollector) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3:
                // Only kind 3 returns the body's result to the caller; the other kinds discard it
                // and return Unit.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default: {
                SuspendTask task = (SuspendTask) create((LambdaReceiver) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Arity 2 matches the receiver plus the continuation that invoke() takes.
                return new SuspendTask(2, continuation, 0);
            case 1:
                return new SuspendTask(2, continuation, 1);
            case 2:
                return new SuspendTask(2, continuation, 2);
            case 3:
                return new SuspendTask(2, continuation, 3);
            default:
                return new SuspendTask(2, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Every branch first passes the resume value to CallHelpers.throwOnFailure.
                CallHelpers.throwOnFailure(obj);
                // Kind 0 sends the reason "hangup" and kind 1 sends "local_hangup"; both pass null
                // as the second argument.
                AudioCallManager.INSTANCE.processCallSnapshot(new LocalEnd("hangup"), null);
                return unit;
            }
            case 1: {
                CallHelpers.throwOnFailure(obj);
                AudioCallManager.INSTANCE.processCallSnapshot(new LocalEnd("local_hangup"), null);
                return unit;
            }
            case 2:
                CallHelpers.throwOnFailure(obj);
                return unit;
            case 3:
                CallHelpers.throwOnFailure(obj);
                return Choreographer.getInstance();
            default:
                CallHelpers.throwOnFailure(obj);
                return unit;
        }
    }
}
