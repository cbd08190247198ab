// Stand-in for androidx.datastore.core.DataStoreInMemoryCache (the cache DataStoreImpl keeps as state): d is
// tryUpdate, which keeps a ClosedState once it is set.
package app.chat

class StoreStateCache {
    @Volatile
    @JvmField
    var current: Any? = null

    @Synchronized
    fun d(newState: Any?): Any? {
        if (current !is ClosedState) {
            current = newState
        }
        return current
    }
}
