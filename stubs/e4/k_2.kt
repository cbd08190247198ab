// Stand-in for DataStore's internal suspend blocks on a DataStoreImpl (androidx.datastore.core), named e4.k_2 by the
// code: kind 2 reads the current state (readState without the lock); kind 0 is the collector count step that
// starts the data flow, which the stand-in does not count.
package e4

class k_2(@JvmField val store: Any?, continuation: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? =
        if (kind == 2) (store as a0_2).k.b() else Unit
}
