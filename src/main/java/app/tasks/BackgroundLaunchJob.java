package app.tasks;

import continuation.Continuation;

import app.util.ResultHelpers;

import kotlin.Unit;

import functions.Function2;

import suspension.SuspendLambda;

/**
 * The second job AccountSyncer launches when asked to bring a child into view: it computes the
 * rectangle the parent has to show, through the task the node built for it.
 */
public final class BackgroundLaunchJob extends SuspendLambda implements Function2 {
    public final int variant;
    public final AccountSyncer node;
    public final BackgroundTask parentRect;

    public BackgroundLaunchJob(AccountSyncer accountSyncer, BackgroundTask backgroundTask, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.node = accountSyncer;
        this.parentRect = backgroundTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackgroundLaunchJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundLaunchJob(this.node, this.parentRect, continuation, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.throwIfFailed(obj);
        // Nothing to show while the node is detached.
        if (this.node.active) {
            this.parentRect.invoke();
        }
        return Unit.INSTANCE;
    }
}
