/*
 * Finishes effects begun elsewhere. In case 0 it closes the press that EffectCoroutine case 0
 * opened: a Release when flashEnabled is true (here meaning the pointer was released), otherwise a
 * Cancel. Every other case runs an Animatable linearly to 1, waiting two frames first, then marks
 * flashState done and calls the function stored in holder. The duration scales with the distance
 * left.
 */
package app.call.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class ZoomEffectCoroutine(
    private val caseId: Int,
    private val flashEnabled: Boolean,
    private val holder: MutableState<Any?>,
    private val target: Any?,
    private val flashState: MutableState<Boolean>? = null
) {
    suspend fun runZoom(coroutineScope: CoroutineScope) {
        if (caseId == 0) {
            val value = holder.value as PressInteraction.Press? ?: return
            val interaction = if (flashEnabled) PressInteraction.Release(value) else PressInteraction.Cancel(value)
            (target as MutableInteractionSource?)?.emit(interaction)
            holder.value = null
            return
        }
        if (!flashEnabled) return
        // flashState must be non-null outside case 0. Once it is true, the animation never runs
        // again.
        if (flashState!!.value) return
        // Wait two frames before animating.
        withFrameNanos { }
        withFrameNanos { }
        val progress = target as Animatable<Float, AnimationVector1D>
        // 1540 ms covers the full range. At progress 0.5 the tween lasts 770 ms, and at 1 it is
        // clamped to 1 ms.
        val total = ((1f - progress.value) * 1540).toInt()
        val duration = if (total >= 1) total else 1
        progress.animateTo(1f, tween(duration, easing = LinearEasing))
        flashState.value = true
        (holder.value as () -> Unit)()
    }

    /** The effect as the block a LaunchedEffect runs (the launch screen starts it from Java). */
    fun asLaunchedEffect(): suspend CoroutineScope.() -> Unit = { runZoom(this) }
}
