// Stand-in for Compose animation core's Animatable internals, AnimationState, Animation, AnimationResult and
// AnimationEndReason under the names the code gives them (Session, ConnectionQuality, ApkPartialState, Outcome,
// CallHost; Bounds holds copy-vector and animate). Nothing animates: a run ends at its target at once.
package app.flow.bound

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Converts a value to its vector form (TwoWayConverter). */
class ValueConverter(val provider: (Any?) -> Any?)

/** Animatable: its running state, target value, running flag and converter. */
class Session(initial: Any?, val storageRegistry: ValueConverter = ValueConverter { it }) {
    val quality = ConnectionQuality(null, initial, null, Long.MIN_VALUE, Long.MIN_VALUE, false)
    val value: MutableState<Any?> = mutableStateOf(initial)
    val started: MutableState<Boolean> = mutableStateOf(false)

    fun finish() {
        quality.active = false
        started.value = false
    }
}

/** AnimationState: value, velocity vector, times and running flag. */
class ConnectionQuality(val id: Any?, value: Any?, var storage: Any?, var startElapsed: Long, var finishedElapsed: Long, var active: Boolean) {
    val valueState: MutableState<Any?> = mutableStateOf(value)
}

/** Animation: its target value. */
open class ApkPartialState(val initial: Any?)

/** AnimationResult: the end state and why it ended. */
class Outcome(val snapshot: ConnectionQuality, val reason: CallHost)

/** AnimationEndReason. */
enum class CallHost { BoundReached, Finished }

object Bounds {
    fun toSnapshot(storage: Any?): Any? = storage

    /** Runs the animation: it ends at once at the target value, without frames for the block. */
    suspend fun fetchBounded(snapshot: ConnectionQuality, playback: ApkPartialState, runHook: Long, block: Any?) {
        snapshot.valueState.value = playback.initial
        snapshot.finishedElapsed = runHook
        snapshot.active = false
    }
}
