package app.chat3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Resets to 0, then pulses between 1 and 0 forever while animating and no error is shown.
 */
suspend fun PulseAnimation(
    reaction: Animatable<Float, AnimationVector1D>,
    animate: Boolean,
    showError: Boolean
) {
    // Starting from 0 keeps a restart from resuming mid-pulse.
    reaction.snapTo(0f)
    if (animate && !showError) {
        // This loop never exits by itself; it only ends when the calling coroutine is cancelled.
        while (true) {
            // Each half takes 400 ms, so one full pulse lasts 800 ms.
            reaction.animateTo(1f, tween(durationMillis = 400, easing = n.v_2.a))
            reaction.animateTo(0f, tween(durationMillis = 400, easing = n.v_2.a))
        }
    }
}
