package app.chat3

import app.call.CallState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The call timer's producer (produceState in CallComponents.getCallTimerSeconds): while the call
 * is connected (ACTIVE or RECOVERING) with a connect time, the produced value is the whole
 * seconds since then, refreshed on each second boundary; otherwise it is 0.
 */
class CallTimerEffect(
    private val connectedAt: Long?,
    private val phase: CallState,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : aa.e_2 {

    @Suppress("UNCHECKED_CAST")
    override fun e(scope: Any?, completion: Any?): Any? {
        val seconds = scope as w0.m1_2<Any?>
        val block: suspend () -> Unit = { tick(seconds) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun tick(seconds: w0.m1_2<Any?>) {
        val start = connectedAt
        if (start == null || (phase != CallState.ACTIVE && phase != CallState.RECOVERING)) {
            seconds.value = 0
            return
        }
        while (true) {
            val elapsed = (System.currentTimeMillis() - start).coerceAtLeast(0L)
            seconds.value = (elapsed / 1000L).toInt()
            delay(1000L - elapsed % 1000L)
        }
    }
}
