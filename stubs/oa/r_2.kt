// Stand-in for kotlinx.coroutines.flow's dropWhile operator flow, named oa.r_2 by the code; hands on to the real
// dropWhile.
package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

@Suppress("UNCHECKED_CAST")
class r_2(upstream: Any?, predicate: Any?, kind: Int) : Flow<Any?> {
    private val flow: Flow<Any?> = (upstream as Flow<Any?>).dropWhile { value ->
        (predicate as suspend (Any?) -> Any?).invoke(value) as Boolean
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
