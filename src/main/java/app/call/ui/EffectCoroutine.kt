/*
 * Runs one of seven coroutine effects, picked by caseId: opening a press interaction, the call
 * flash, a session dialog step, polling voice playback position, text classification, a delayed
 * tap, or a spring-driven scroll. Each case casts the three untyped slots to the types it needs,
 * so callers must fill them to match the case, or the cast throws at run time. The timestamp slot
 * holds a packed press offset, a playback generation or an argument for the scroll axis, depending
 * on the case. The receiver is the scope the effect is launched in, or a TextClassifier or
 * ScrollScope for the cases that need one.
 */
package app.call.ui

import android.hardware.camera2.CameraManager
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.call.CallEffects
import app.call.MultiTaskFunction
import app.call.runCallFlash
import app.chat3.VoicePlaybackManager
import app.ui.dialog.SessionAction
import app.ui.dialog.SessionHost
import app.ui.dialog.DeviceSession as SessionRequest
import app.ui.scroll.ScrollAxisLogic
import app.ui.text.TextClassificationController
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Rebuilds an offset from its packed form: x in the high 32 bits, y in the low 32 bits. */
private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal class EffectCoroutine(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val timestamp: Long = 0L
) : suspend (Any?) -> Unit {
    /** The call flash (case 1) as CallEffects launches it; the continuation slot is unused. */
    constructor(generation: Long, effects: CallEffects, cameraManager: CameraManager, cameraId: String, unused: Any?) :
        this(caseId = 1, first = effects, second = cameraManager, third = cameraId, timestamp = generation)

    /** Run as a launched block, the coroutine scope is the receiver. */
    override suspend fun invoke(receiver: Any?) = runEffect(receiver)

    suspend fun runEffect(receiver: Any?) {
        when (caseId) {
            0 -> {
                // Any press still open in this state is cancelled first, so the interaction source
                // never holds two open presses that came from this state.
                val pressState = second as MutableState<PressInteraction.Press?>
                val interactionSource = third as MutableInteractionSource?
                pressState.value?.let { oldValue ->
                    interactionSource?.emit(PressInteraction.Cancel(oldValue))
                    pressState.value = null
                }
                // The timestamp slot carries the press position packed as two float bit patterns,
                // not a time.
                val press = PressInteraction.Press(offsetOf(timestamp))
                interactionSource?.emit(press)
                pressState.value = press
            }
            1 -> {
                val flashlight = second as CameraManager
                // Cancellation is rethrown so the launching job can still stop. Any other failure
                // of the flash is only logged, and the call goes on without it.
                try {
                    runCallFlash(20, MultiTaskFunction(timestamp, first as CallEffects, flashlight, third as String, 0))
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Log.w("BloomingKCallEffects", "Call flash unavailable: ${error.javaClass.simpleName}")
                }
            }
            2 -> {
                val host = first as SessionHost
                // The host's pending action, if there is one, runs before the session starts.
                host.pendingAction?.invoke()
                val sessionResult = second as SessionAction
                val request = third as SessionRequest
                sessionResult.runSession(request)
            }
            3 -> {
                val scope = receiver as kotlinx.coroutines.CoroutineScope
                val manager = second as VoicePlaybackManager
                val trackId = third as String
                // Polling stops when the scope is cancelled, when another track becomes current,
                // or when a newer play has changed the generation that was captured at launch.
                while (scope.isActive && manager.currentTrackId == trackId && timestamp == manager.playGeneration) {
                    val player = manager.currentPlayer ?: break
                    val active = player.player
                    val track = manager.trackStates.value[trackId] ?: break
                    // If the player throws, the last stored position is kept instead.
                    val position = runCatching { active.currentPosition }.getOrDefault(track.mediaPositionMillis)
                    val playing = runCatching { active.isPlaying }.getOrDefault(false)
                    manager.updateTrackState(trackId, track.copy(isPlaying = playing, mediaPositionMillis = position))
                    // A paused or finished player gets one final state update before the loop
                    // ends. While playing, the state is refreshed about every 34 ms.
                    if (!playing) break
                    delay(34)
                }
            }
            4 -> {
                val textClassifier = receiver as TextClassifier
                val controller = second as TextClassificationController
                val text = third as CharSequence
                controller.classify(text, timestamp, textClassifier)
            }
            5 -> {
                val job = second as Job
                val interactionSource = third as MutableInteractionSource
                // The tap is emitted only after the given job completes, as a press and then its
                // release at the same unpacked offset.
                job.join()
                val press = PressInteraction.Press(offsetOf(timestamp))
                val release = PressInteraction.Release(press)
                interactionSource.emit(press)
                interactionSource.emit(release)
            }
            else -> {
                val scrollScope = receiver as ScrollScope
                val logic = second as ScrollAxisLogic
                val previousValue = third as Ref.FloatRef
                // scrollBy returns the distance it consumed, and that sum is added up in
                // previousValue, so each frame scrolls only the new delta. For example, frames at
                // 10 and then 25 call scrollBy(10) and then scrollBy(15) when each scroll is fully
                // consumed.
                animate(0f, logic.axisValueOf(timestamp), 0f, spring()) { currentValue, _ ->
                    previousValue.element += scrollScope.scrollBy(currentValue - previousValue.element)
                }
            }
        }
    }
}
