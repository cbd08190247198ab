/*
 * Stores a target in valueState, 2 when forced, else 1 or 0 from flagState, and sends the
 * animatable to 1f for any nonzero target, with duration 0 when mirrored.
 */
package app.chat3

class ToggleAnimator(
    private val forced: Boolean,
    private val animatable: n.c_2,
    private val mirrored: Boolean,
    private val flagState: w0.w0_2<Any?>,
    private val valueState: w0.w0_2<Any?>
) {
    suspend fun toggle() {
        val targetState = if (forced) 2 else if (flagState.value as Boolean) 1 else 0
        // Moving between two different nonzero targets first sends it to 0f.
        if ((valueState.value as Number).toInt() != 0 && (valueState.value as Number).toInt() != targetState) {
            val spec = n.d_2.v(if (mirrored) 0 else 180, 0, null, 6)
            n.c_2.c(animatable, 0f, spec, null, 12)
        }

        valueState.value = targetState
        if (targetState != 0) {
            val floatTarget = 1f
            val duration = if (mirrored) 0 else 270
            val spec = n.d_2.v(duration, 0, null, 6)
            n.c_2.c(animatable, floatTarget, spec, null, 12)
        }
    }

}
