/*
 * Modifier node that answers fetch requests by running ProfileUpdateJob variant 0 in a coroutine
 * scope, and computes bounds for a fetch result while it is active and attached. onAttach flips
 * the attached flag that resolveSession checks, and shouldRetry answers false.
 */
package app.tasks;

import kotlin.Unit;

import coroutine.CoroutineBuilders;

import geometry.Bounds;

import handles.RequestHandle;

import layout.AttachEvent;

import listeners.AttachListener;

import markers.CoroutineSingletons;

import modifier.ModifierNode;

import node.FetchResult;
import node.NodeUtils;
import node.RetryPolicy;

import relocation.RelocationNode;

import suppliers.ValueSupplier;

import suspension.ContinuationImpl;

public final class AccountSyncer extends ModifierNode implements AttachListener, RetryPolicy {
    public RequestHandle pendingRequest;
    /**
     * Set true by onAttach; nothing in this class sets it back to false.
     */
    public boolean attached;
    /** The node that answers for this one when a child is brought into view. */
    public RelocationNode requester;

    public static final Bounds resolveSession(AccountSyncer accountSyncer, FetchResult fetchResult, ValueSupplier valueSupplier) {
        // Null comes back when the node is inactive or not attached, when the fetch result's
        // config is disabled, or when the supplier yields no bounds.
        if (accountSyncer.active && accountSyncer.attached) {
            FetchResult requester = NodeUtils.requireOwner(accountSyncer);
            if (!fetchResult.getConfig().enabled) {
                fetchResult = null;
            }
            if (fetchResult == null) {
                return null;
            }
            Bounds bounds = (Bounds) valueSupplier.get();
            if (bounds == null) {
                return null;
            }
            // Otherwise the supplied bounds are combined through plus with the owner's resolveWith
            // result for this fetch, converted with toContext.
            return bounds.plus(requester.resolveWith(fetchResult, false).toContext());
        }
        return null;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final Object fetch(FetchResult fetchResult, ValueSupplier valueSupplier, ContinuationImpl continuation) {
        // Variant 0 of ProfileUpdateJob gets this node, the fetch result, the supplier and the
        // background task built just above.
        BackgroundTask backgroundTask = new BackgroundTask(this, fetchResult, valueSupplier, 0);
        ProfileUpdateJob profileUpdateJob = new ProfileUpdateJob(this, fetchResult, valueSupplier, backgroundTask, null, 0);
        Object coroutineScope = CoroutineBuilders.coroutineScope(profileUpdateJob, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // completes with Unit.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAttach(AttachEvent attachEvent) {
        this.attached = true;
    }
}
