package app.call.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StateCollector(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val callback: MutableInteractionSource?
) {
    /**
     * As the pointer handler builds it: the interaction source comes untyped (it is used only when
     * it is a MutableInteractionSource), and the last slot is unused.
     */
    constructor(scope: CoroutineScope, state: MutableState<Any?>, source: Any?, unused: Any?) :
        this(scope, state, source as? MutableInteractionSource)

    /**
     * The press start and its end run in separate launches so that awaiting the release is not
     * held up by emitting the press.
     */
    suspend fun collect(flow: PressGestureScope, sequenceNumber: Long) {
        scope.launch { EffectCoroutine(0, null, state, callback, sequenceNumber).runEffect(this) }
        val released = flow.tryAwaitRelease()
        scope.launch { ZoomEffectCoroutine(0, released, state, callback).runZoom(this) }
    }
}
