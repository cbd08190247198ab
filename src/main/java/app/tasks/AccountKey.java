/*
 * Modifier element that ties a RelocationRequester node to a RequestQueue. create builds the node
 * with its requester set to the queue, and update moves an existing node from its old queue's
 * requests to the new queue's, so the node sits in the list of the queue it points at.
 */
package app.tasks;

import checks.Intrinsics;

import modifier.ModifierNode;

import node.ModifierNodeElement;

final class AccountKey extends ModifierNodeElement {
    public final RequestQueue account;

    public AccountKey(RequestQueue requestQueue) {
        this.account = requestQueue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two keys are equal exactly when their queues are equal.
        return this == obj || ((obj instanceof AccountKey) && Intrinsics.areEqual(this.account, ((AccountKey) obj).account));
    }

    @Override
    public final ModifierNode create() {
        RelocationRequester relocationRequester = new RelocationRequester();
        relocationRequester.requester = this.account;
        return relocationRequester;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        RelocationRequester relocationRequester = (RelocationRequester) modifierNode;
        // The node is removed from its old queue before joining the new one; either queue may be
        // null, and the node's requester always ends up as the new queue.
        RequestQueue requestQueue = relocationRequester.requester;
        if (requestQueue != null) {
            requestQueue.requests.remove(relocationRequester);
        }
        RequestQueue requestQueue2 = this.account;
        if (requestQueue2 != null) {
            requestQueue2.requests.add(relocationRequester);
        }
        relocationRequester.requester = requestQueue2;
    }

    @Override
    public final int hashCode() {
        // Hashes only the queue, matching equals.
        return this.account.hashCode();
    }
}
