// Stand-in for lifecycle-runtime-compose's collectAsState block in another context (androidx.lifecycle.compose),
// named o4.b_2 by the code: collects the flow (first) into the produced state (second).
package o4

import kotlinx.coroutines.flow.Flow

class b_2(private val flow: Any?, private val state: Any?, continuation: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        (flow as Flow<Any?>).collect(a_2(state as w0.m1_2<Any?>, kind))
        return Unit
    }
}
