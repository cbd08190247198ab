// Stand-in for a Compose foundation flow collector (androidx.compose.foundation), named d0.p1_2 by the code: kind 1
// moves an animatable (n.c_2) to each value; animations go straight to their end.
package d0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class p1_2(private val kind: Int, private val animatable: n.c_2, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        animatable.snap(value)
    }
}
