// Stand-in for DataStore's onCompletion block of its data flow (androidx.datastore.core), named e4.m_2 by the code:
// the collector count step, which the stand-in does not count. Its values are the flow collector and the cause.
package e4

class m_2(@JvmField val store: Any?, continuation: Any?) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(collector: Any?, cause: Any?) {
    }
}
