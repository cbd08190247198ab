package app.tasks;

import continuation.Continuation;

import app.util.ResultHelpers;

import kotlin.Unit;

import functions.Function2;

import node.FetchResult;

import suppliers.ValueSupplier;

import suspension.SuspendLambda;

/**
 * The first job AccountSyncer launches when asked to bring a child into view: it resolves the
 * child's bounds in the node's own coordinates. Nothing is returned; a child that cannot be
 * resolved (node detached, child detached, or no bounds) leaves nothing to do.
 */
public final class FetchLaunchJob extends SuspendLambda implements Function2 {
    public final int variant;
    public final AccountSyncer node;
    public final FetchResult child;
    public final ValueSupplier bounds;

    public FetchLaunchJob(AccountSyncer accountSyncer, FetchResult fetchResult, ValueSupplier valueSupplier, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.node = accountSyncer;
        this.child = fetchResult;
        this.bounds = valueSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLaunchJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchLaunchJob(this.node, this.child, this.bounds, continuation, this.variant);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.throwIfFailed(obj);
        AccountSyncer.resolveSession(this.node, this.child, this.bounds);
        return Unit.INSTANCE;
    }
}
