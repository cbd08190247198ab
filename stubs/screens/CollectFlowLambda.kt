// Stand-in for AndroidX lifecycle-runtime-compose's collectAsStateWithLifecycle producer (a suspend lambda),
// named screens.CollectFlowLambda by the code: collects the flow into the produced state.
package screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

class CollectFlowLambda(
    @JvmField val lifecycle: Any?,
    @JvmField val minActiveState: Any?,
    @JvmField val context: Any?,
    @JvmField val flow: StateFlow<Any?>,
    continuation: Any?,
    @JvmField val which: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = scope as androidx.compose.runtime.MutableState<Any?>
        val block: suspend () -> Unit = { flow.collect { state.value = it } }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
