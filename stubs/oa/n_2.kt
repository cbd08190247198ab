// Stand-in for kotlinx.coroutines.flow's operator flows merged under the name oa.n_2: kind 0 is onStart (first the
// action, second the upstream flow), kind 2 takeWhile (first the upstream flow, second the predicate); each hands on
// to the real operator.
package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

@Suppress("UNCHECKED_CAST")
class n_2(kind: Int, first: Any?, second: Any?) : Flow<Any?> {
    private val flow: Flow<Any?> = when (kind) {
        0 -> (second as Flow<Any?>).onStart { (first as suspend FlowCollector<Any?>.() -> Unit).invoke(this) }
        else -> (first as Flow<Any?>).takeWhile { value -> (second as suspend (Any?) -> Any?).invoke(value) as Boolean }
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
