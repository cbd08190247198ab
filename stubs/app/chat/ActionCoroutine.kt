// Stand-in for androidx.datastore.core.DataStoreImpl (DataStore 1.1's store, named app.chat.ActionCoroutine by the
// code): state is its in-memory cache (d = tryUpdate), connection its lazy storage connection, sequenceState() its
// coordinator's version counter, events its write actor; the reads and writes hand on to a served DataStore.
package app.chat

import kotlinx.coroutines.flow.first

class ActionCoroutine(
    @JvmField val delegate: androidx.datastore.core.DataStore<Any?>,
    produceConnection: () -> StoreConnection
) {
    @JvmField val state = StoreStateCache()
    @JvmField val connection = LazyConnection(produceConnection)
    @JvmField val events = StoreEvents()
    private val coordinator = StoreCoordinator()

    fun sequenceState(): StoreCoordinator = coordinator

    /** The version the coordinator has counted. */
    suspend fun readCount(): Int = coordinator.sequence.counter.get()

    /** Writes newData through the served store; returns the new version. */
    suspend fun update(newData: Any?, updateCache: Boolean): Any? {
        delegate.updateData { newData }
        val version = coordinator.sequence.counter.incrementAndGet()
        if (updateCache) {
            state.d(newData)
        }
        return version
    }

    /** The current data, put into the cache. */
    internal suspend fun readCurrent(): Any? {
        val data = delegate.data.first()
        state.d(data)
        return data
    }

    companion object {
        @JvmStatic
        suspend fun lock(store: ActionCoroutine, requireLock: Boolean): Any? = store.readCurrent()

        @JvmStatic
        suspend fun readLock(store: ActionCoroutine, hasWriteLock: Boolean): Any? = store.readCurrent()

        @JvmStatic
        suspend fun readData(store: ActionCoroutine, input: Any?): Any? = store.readCurrent()

        @JvmStatic
        suspend fun updateData(store: ActionCoroutine): Any? = store.readCurrent()

        @JvmStatic
        suspend fun writeData(store: ActionCoroutine): Any? = store.readCurrent()
    }
}
