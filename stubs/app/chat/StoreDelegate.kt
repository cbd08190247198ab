// Stand-in for DataStoreImpl's InitDataStore initializer api (named app.chat.StoreDelegate by the code): commit and
// transform run a transform through the served store's updateData.
package app.chat

class StoreDelegate(@JvmField val store: ActionCoroutine) {
    @Suppress("UNCHECKED_CAST")
    suspend fun commit(transform: Any?): Any? =
        store.delegate.updateData(transform as suspend (Any?) -> Any?)

    @Suppress("UNCHECKED_CAST")
    suspend fun transform(transform: Any?): Any? =
        store.delegate.updateData(transform as suspend (Any?) -> Any?)
}
