/*
 * Returns the peers stored for an id by running a store transaction with the same flags
 * PreferenceStore.readLong uses, given a RoomMutation that carries the id. The id must be non-null
 * and is checked before the transaction.
 */
package app.core2;

import app.chat2.RoomMutation;

import java.util.List;

import persistence.DataStore;

import runtime.Intrinsics;

import support.ExpiryCalculator;

public final class ContactRepository {

    public final Registry registry;

    public final DataStore store;

    public ContactRepository(DataStore store) {
        this.store = store;
        this.registry = new Registry(0);
    }

    public final List queryPeers(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return (List) ExpiryCalculator.transact(this.store, true, false, new RoomMutation(id, 29));
    }
}
