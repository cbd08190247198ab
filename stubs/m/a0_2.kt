// Stand-in for a Compose animation flow collector (androidx.compose.animation), named m.a0_2 by the code: each value
// of the snapshot flow becomes the value of the state it was given (second).
package m

import kotlinx.coroutines.flow.FlowCollector

class a0_2(private val scope: w0.m1_2<Any?>, private val source: Any?, private val state: w0.w0_2<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.setValue(value)
    }
}
