// Stand-in for kotlinx.coroutines.flow's onCompletion operator flow, named oa.l_2 by the code; hands on to the real
// onCompletion.
package oa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
class l_2(upstream: Any?, action: Any?) : Flow<Any?> {
    private val flow: Flow<Any?> = (upstream as Flow<Any?>).onCompletion { cause ->
        (action as suspend FlowCollector<Any?>.(Throwable?) -> Unit).invoke(this, cause)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
