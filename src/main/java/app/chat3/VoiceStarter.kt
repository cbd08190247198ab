/*
 * Starts a voice recording. It drops the earlier track for the session key, clears the pending
 * result, queue and elapsed time, marks the state busy and plays the start tone. It then either
 * restarts the session when recording is disabled or commits the session with a timeout and a
 * state callback. Every failure path clears the handle and busy, and most also turn enabled off.
 */
package app.chat3

import android.content.Context
import app.chat2.SettingsActionHandler as RecordingStateCallback
import java.util.concurrent.CancellationException
import k1.s_2
import w0.w0_2

class VoiceStarter(private val engine: VoicePlaybackManager, private val sessionKey: String, private val queue: s_2, private val context: Context, private val session: ResourceSessionManager, private val timeoutMs: Long, private val pendingResult: w0_2<Any?>, private val elapsed: w0_2<Long>, private val busy: w0_2<Boolean>, private val enabled: w0_2<Boolean>, private val handle: w0_2<Any?>, private val level: w0_2<Any?>, private val flag: w0_2<Boolean>) {
    suspend fun start() {
        try {
            engine.removeTrack(sessionKey)
            pendingResult.value = null
            queue.clear()
            elapsed.value = 0L
            busy.value = true
            SharingUi.playStartTone(context, PlaybackEdge.START)
            // If recording is disabled, the session is only restarted and no commit is tried.
            if (!enabled.value) {
                session.restart()
                handle.value = null
                busy.value = false
                return
            }
            // The callback receives the busy, level, handle, enabled and flag states with kind 3.
            // On success, busy is left true here.
            val commitSucceeded = session.tryCommit(timeoutMs, RecordingStateCallback(context, busy, level, handle, enabled, flag, 3))
            if (!commitSucceeded) {
                handle.value = null
                enabled.value = false
                busy.value = false
            }
        } catch(e: CancellationException){
            throw e
        } catch(e:SecurityException){
            session.restart()
            handle.value = null
            flag.value = false
            enabled.value = false
            android.widget.Toast.makeText(context, "Для голосового сообщения нужен доступ к микрофону", android.widget.Toast.LENGTH_LONG).show()
            busy.value = false
        } catch(e:Exception){
            session.restart()
            handle.value = null
            enabled.value = false
            android.widget.Toast.makeText(context, "Не удалось включить микрофон", android.widget.Toast.LENGTH_LONG).show()
            busy.value = false
        }
    }
}
