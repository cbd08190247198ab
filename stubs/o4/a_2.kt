// Stand-in for lifecycle-runtime-compose's collectAsState collector (androidx.lifecycle.compose), named o4.a_2 by the
// code: each value of the flow becomes the produced state's value.
package o4

import kotlinx.coroutines.flow.FlowCollector

class a_2(private val state: w0.m1_2<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.setValue(value)
    }
}
