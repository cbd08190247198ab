/*
 * Drives two gestures, each needing its own constructor: runLevels uses the three w0.b1_2 states,
 * runPulse the two callbacks, and each returns at once if its fields are null. runLevels folds
 * zoom and pan into the states on passes where at least two entries have d set, and resets them
 * once none has. runPulse calls onStart, then onEnd once the tracked entry shows d cleared.
 */
package app.chat3

class LevelAnimator {
    private var xAnim: w0.b1_2? = null
    private var yAnim: w0.b1_2? = null
    private var scaleAnim: w0.b1_2? = null
    private var onStart: Function0<Unit>? = null
    private var onEnd: Function0<Unit>? = null
    constructor(onStart: Function0<Unit>, onEnd: Function0<Unit>) {
        this.onStart = onStart
        this.onEnd = onEnd
    }
    constructor(scaleAnim: w0.b1_2, xAnim: w0.b1_2, yAnim: w0.b1_2) {
        this.xAnim = xAnim
        this.yAnim = yAnim
        this.scaleAnim = scaleAnim
    }
    /** The form PointerGestureHandler builds: the three states and an unused continuation. */
    constructor(scaleAnim: w0.b1_2, xAnim: w0.b1_2, yAnim: w0.b1_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : this(scaleAnim, xAnim, yAnim)
    suspend fun g2.o0_2.runLevels() {
        val localX = xAnim ?: return
        val localY = yAnim ?: return
        val localScale = scaleAnim ?: return
        r.y2_2.b(this)

        var calculated = false
        while (true) {
            val state = a(g2.o_2.Main)
            if (state.a.count { it.d } >= 2) {
                val centroidSize = r.z2_2.k(state, true)
                val max = r.z2_2.k(state, false)
                // Zero in either value gives factor 1, avoiding division by zero; 200 over 100
                // gives 2, doubling the scale passed to cb.l_2.j with bounds 1f and 4f.
                val zoomFactor = if (centroidSize == 0f || max == 0f) 1f else centroidSize / max
                val panDelta = r.z2_2.j(state, true, p.k1_2(10)).let { if (it != 9205357640488583168L) s1.b_2.e(it, r.z2_2.j(state, false, p.k1_2(10))) else 0L }
                localScale.h(cb.l_2.j(localScale.g() * zoomFactor, 1f, 4f))
                // Bounds size is packed as width in the high and height in the low 32 bits
                val width = (this@runLevels.i.B shr 32).toInt().toFloat()
                // The pan bound grows with zoom: scale 2 and width 1000 give 500 each way, scale 1
                // gives 0.
                val panLimitX = (localScale.g() - 1f) * width / 2f
                val height = (this@runLevels.i.B and 0xFFFFFFFFL).toInt().toFloat()
                val panLimitY = (localScale.g() - 1f) * height / 2f
                // The packed pan holds raw float bits, X high and Y low, and is multiplied by the
                // current scale.
                localX.h(cb.l_2.j(localX.g() + localScale.g() * java.lang.Float.intBitsToFloat((panDelta shr 32).toInt()), -panLimitX, panLimitX))
                localY.h(cb.l_2.j(localY.g() + localScale.g() * java.lang.Float.intBitsToFloat((panDelta and 0xFFFFFFFFL).toInt()), -panLimitY, panLimitY))
                state.a.forEach { it.a() }
                calculated = true
            }

            if (state.a.none { it.d }) {
                // Resets only when something changed or the scale drifted more than 0.001 from 1,
                // then leaves the loop.
                if (calculated || Math.abs(localScale.g() - 1f) > 0.001f) {
                    localScale.h(1f)
                    localX.h(0f)
                    localY.h(0f)
                }
                break
            }
        }
    }
    suspend fun g2.o0_2.runPulse() {
        val localOnStart = onStart ?: return
        val localOnEnd = onEnd ?: return
        val down = r.y2_2.b(this)
        localOnStart()

        var flag = false
        while (true) {
            val state = a(g2.o_2.Main)
            // If the entry matching down.a disappears, the loop ends without onEnd.
            val change = state.a.firstOrNull { it.a == down.a } ?: break
            if (!change.d) {
                flag = true
                break
            }
        }

        if (flag) {
            localOnEnd()
        }
    }

}
