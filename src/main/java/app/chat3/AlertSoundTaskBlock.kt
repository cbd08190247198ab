package app.chat3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat2.AccountSession
import app.chat2.SessionRepository
import app.ui.dialog.SessionHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that Java callers launch as `new AlertSoundTask(...)`: each constructor picks one
 * of the suspend functions in AlertSoundTask.kt, and the block runs it with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class AlertSoundTask private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** Imports a picked sound as the alert sound (the settings screen). */
    constructor(
        context: Any?, uri: Any?, preferences: Any?, player: Any?, alertSoundUri: Any?, alertSoundName: Any?,
        volumeState: Any?, completion: Continuation<*>?,
    ) : this(0, arrayOf(context, uri, preferences, player, alertSoundUri, alertSoundName, volumeState))

    /** Ends the local session after the server ended it (RecordingStartLauncher). */
    constructor(
        sessions: Any?, endedSession: Any?, context: Any?, ending: Any?, connection: Any?, application: Any?,
        shownSession: Any?, cleanupPending: Any?, completion: Continuation<*>?,
    ) : this(1, arrayOf(sessions, endedSession, context, ending, connection, application, shownSession, cleanupPending))

    override suspend fun invoke(scope: CoroutineScope) {
        val a = args
        when (kind) {
            0 -> importAlertSound(
                a[0] as Context, a[1] as Uri, a[2] as SharedPreferences, a[3] as RingtonePlayer,
                a[4] as MutableState<String>, a[5] as MutableState<String?>, a[6] as MutableState<Float>,
            )
            else -> handleSessionEnded(
                a[0] as SessionRepository, a[1] as AccountSession, a[2] as Context, a[3] as MutableState<Boolean>,
                a[4] as MutableState<SessionHandle?>, a[5] as Application, a[6] as MutableState<AccountSession?>,
                a[7] as MutableState<Boolean>,
            )
        }
    }
}
