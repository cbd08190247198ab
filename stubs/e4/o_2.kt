// Stand-in for DataStore's state-to-value mapping of its data flow (androidx.datastore.core), named e4.o_2 by the
// code: Data gives its value, ReadException throws its failure.
package e4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class o_2(@JvmField val kind: Int, upstream: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val mapped: Flow<Any?> = (upstream as Flow<Any?>).map { state ->
        when (state) {
            is c_2 -> state.b
            is n0_2 -> throw state.b
            is l0_2 -> throw state.b
            else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = mapped.collect(collector)
}
