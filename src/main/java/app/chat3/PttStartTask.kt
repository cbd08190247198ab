/*
 * Runs one push-to-talk press gesture on a pointer input. It waits for the first down and, unless
 * blocked, muted or already talking, clears playback and requests audio focus before starting the
 * session. It then holds while any pointer stays pressed and ends the session with stopRecording
 * if talking is still on. The MutableState fields are shared with PttFocusTask and stopRecording,
 * so talking, error, elapsed and blocked flags change in step across them.
 */
package app.chat3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PttStartTask(
    private val isMuted: Boolean,
    private val recorder: PlaybackSession,
    private val sender: PttPlayer,
    private val pttState: SessionRecorder,
    private val focusManager: AudioFocusHelper,
    private val context: Context,
    private val isBlocked: MutableState<Boolean>,
    private val isTalking: MutableState<Boolean>,
    private val errorState: MutableState<Any?>,
    private val eventSource: CoroutineScope,
    private val controller: PttAudioRecorder,
    private val dispatcher: Function3<*, *, *, *>,
    private val session: ba.w_2,
    private val stateFlag: w0.b1_2,
    private val talkingState: MutableState<Any?>,
    private val elapsedMs: MutableState<Long>,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null
) {
    suspend fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets the press register even if another handler already
        // consumed the down.
        val down = awaitFirstDown(requireUnconsumed = false)

        // When this guard fails because talking is already on, nothing new starts, but the release
        // below still stops the running session.
        if (!isBlocked.value && !isMuted && !isTalking.value) {
            recorder.clear()
            sender.cancelAll()
            errorState.value = null
            // Any exception from the focus request, the refusal check or start lands in onFailure;
            // start returning false is not a failure.
            runCatching<Unit> {
                val focusGranted = focusManager.requestFocus(
                    PttFocusTask(
                        eventSource,
                        isTalking,
                        controller,
                        pttState,
                        focusManager,
                        dispatcher,
                        session,
                        stateFlag,
                        talkingState,
                        elapsedMs,
                        isBlocked,
                        context,
                        errorState
                    )
                )
                if (!focusGranted) {
                    // Thrown so a refused focus request goes through the same cleanup and toast as
                    // a thrown error.
                    throw IllegalStateException("Audio focus is unavailable")
                }
                if (pttState.start()) {
                    isTalking.value = true
                    elapsedMs.value = 0L
                } else {
                    // Start refused without an exception: focus is released and isTalking is left
                    // as it was.
                    focusManager.abandonFocus()
                }
            }.onFailure {
                isTalking.value = false
                // The reset only runs when pttState reports started, so a failure before capture
                // leaves the recorder alone.
                if (pttState.started) {
                    pttState.started = false
                    pttState.lastSessionId = ""
                    pttState.recorder.stopCapture()
                }
                focusManager.abandonFocus()
                Toast.makeText(
                    context,
                    "\u041c\u0438\u043a\u0440\u043e\u0444\u043e\u043d \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d \u0434\u043b\u044f PTT",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Consumed after the start attempt, so the down is marked as handled whether or not
        // talking began.
        down.consume()
        var pressSnapshot = awaitPointerEvent(PointerEventPass.Main)
        // Keep talking while any pointer stays pressed
        while (true) {
            val hasActivePtr = with(pressSnapshot) {
                val changes = this.changes
                changes.any { it.pressed }
            }
            if (!hasActivePtr) break

            // Leaves the loop once isTalking is off, even with a finger still down, so a press
            // that never started talking ends at its first event.
            if (!isTalking.value) break

            pressSnapshot = awaitPointerEvent(PointerEventPass.Main)
        }

        if (isTalking.value) {
            stopRecording(
                controller,
                pttState,
                focusManager,
                dispatcher,
                session,
                isTalking,
                stateFlag,
                talkingState,
                elapsedMs,
                isBlocked,
                eventSource,
                context,
                errorState,
                true
            )
        }
    }
}
