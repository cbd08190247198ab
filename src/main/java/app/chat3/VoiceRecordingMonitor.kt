/*
 * Polls the recording session every 55 ms while recording is true, updating the elapsed time and
 * adding amplitude samples. If the marked recording is reported dead, the loop discards it, resets
 * all the shared state, shows a toast and stops.
 */
package app.chat3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.delay

internal class VoiceRecordingMonitor(
    private val hub: ResourceSessionManager,
    private val amplitudes: SnapshotStateList<Float>,
    private val context: Context,
    private val stopCallback: (Boolean) -> Unit,
    private val recording: MutableState<Boolean>,
    private val startMarker: MutableState<Long?>,
    private val flagToReset: MutableState<Boolean>,
    private val tickerState: MutableState<Boolean>,
    private val elapsedMs: MutableState<Long>
) {

    suspend fun run() {
        while (recording.value) {
            // liveMarker is also null when there is no marker, so only a non-null marker counts as
            // a dead recording.
            val liveMarker = startMarker.value?.takeIf { !hub.isLiveRecordingDead(it) }
            if (startMarker.value != null && liveMarker == null) {
                hub.discardRecording()
                startMarker.value = null
                flagToReset.value = false
                recording.value = false
                tickerState.value = false
                elapsedMs.value = 0L
                amplitudes.clear()
                Toast.makeText(context, "Запись остановлена: микрофон больше недоступен", Toast.LENGTH_LONG).show()
                return
            }

            elapsedMs.value = hub.currentLiveRecordingElapsedMs()

            // Silent samples are raised to 0.03, for example 0.0 becomes 0.03.
            amplitudes.add(hub.normalizedAmplitude().coerceAtLeast(0.03f))

            // The limit is 600000 ms, which is 10 minutes. Stopping is handed to the callback, and
            // this loop leaves the state as it is.
            if (elapsedMs.value >= 600_000L) {
                this.stopCallback(false)

                return
            }

            delay(55L)
        }
    }
}
