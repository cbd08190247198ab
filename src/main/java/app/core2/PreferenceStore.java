/*
 * Reads and writes Preference values through store transactions. A read passes flags true and
 * false with a LookupRequest for the key; a write passes false and true with a CallController2
 * that holds this store and the preference.
 */
package app.core2;

import calls.CallController2;

import persistence.DataStore;

import support.ExpiryCalculator;

public final class PreferenceStore {

    public final Registry cache;

    public final DataStore store;

    public PreferenceStore(DataStore store) {
        this.store = store;
        this.cache = new Registry(1);
    }

    public final Long readLong(String key) {
        return (Long) ExpiryCalculator.transact(this.store, true, false, new LookupRequest(key, 1));
    }

    public final void write(Preference preference) {
        ExpiryCalculator.transact(this.store, false, true, new CallController2(19, this, preference));
    }
}
