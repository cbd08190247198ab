/*
 * Links scope elements into a chain, each tied to one ActionCoroutine, so a nested update on the
 * same store can be found by walking the parents. Each element reports DataStoreKey.KEY as its key
 * and hands key lookup, removal and combining to r5.v_2.
 */
package app.chat;

public final class StoreScope implements q9.f_2 {
    public final StoreScope parent;
    public final ActionCoroutine store;

    public StoreScope(StoreScope parent, ActionCoroutine store) {
        this.parent = parent;
        this.store = store;
    }

    @Override
    public final q9.h_2 B(q9.g_2 key) {
        return r5.v_2.G(this, key);
    }

    @Override
    public final q9.g_2 getKey() {
        return DataStoreKey.KEY;
    }

    @Override
    public final q9.f_2 g(q9.g_2 key) {
        return r5.v_2.u(this, key);
    }

    @Override
    public final q9.h_2 a0(q9.h_2 context) {
        return r5.v_2.J(this, context);
    }

    /**
     * Throws if this scope or any ancestor belongs to the given store. For example, with A (parent
     * null, store S1) and B (parent A, store S2), checking S1 from B recurses to A and throws,
     * while checking S3 returns once parent is null.
     */
    public final void checkNestedUpdate(ActionCoroutine actionCoroutine) {
        if (this.store != actionCoroutine) {
            StoreScope storeScope = this.parent;
            if (storeScope != null) {
                storeScope.checkNestedUpdate(actionCoroutine);
                return;
            }
            return;
        }
        throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object v(aa.e_2 operation, Object initial) {
        return operation.e(initial, this);
    }
}
