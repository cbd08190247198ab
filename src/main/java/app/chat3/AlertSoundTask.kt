/*
 * Suspend helpers that do blocking work on the IO dispatcher, then write the outcome into Compose
 * state, preferences or toasts. importAlertSound saves and previews an imported sound.
 * createAccount moves setup into recovery mode. handleSessionEnded tears down the ended session's
 * connection and UI state. persistObservedChanges collects a snapshot flow of observed values into
 * a PrefSyncHandler.
 */
package app.chat3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.CreatedAccount
import app.chat2.SessionRepository
import app.ui.dialog.SessionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importAlertSound(
    context: Context,
    uri: Uri,
    preferences: SharedPreferences,
    player: RingtonePlayer,
    alertSoundUri: MutableState<String>,
    alertSoundName: MutableState<String?>,
    volumeState: MutableState<Float>,
) {
    // runCatching turns an import failure into a Result, so exactly one of the success and failure
    // branches below runs.
    val imported = runCatching { withContext(Dispatchers.IO) { importSoundToLibrary(context, uri) } }
    imported.onSuccess { sound ->
        alertSoundUri.value = sound.uri.toString()
        alertSoundName.value = sound.displayName
        preferences.edit().putString("alert-sound-uri", sound.uri.toString()).apply()
        // Previews using the URI just stored in state, at the current volume.
        player.play(alertSoundUri.value, volumeState.value)
        Toast.makeText(context, "Звук добавлен в системную библиотеку", Toast.LENGTH_SHORT).show()
    }
    imported.exceptionOrNull()?.let { error ->
        Toast.makeText(context, error.message ?: "Не удалось импортировать звук", Toast.LENGTH_LONG).show()
    }
}

suspend fun createAccount(
    store: AccountSessionStore,
    name: MutableState<String>,
    account: MutableState<CreatedAccount?>,
    recoveryCode: MutableState<String?>,
    mode: MutableState<SetupMode>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    // The name is read once, when the call starts.
    val result = runCatching { withContext(Dispatchers.IO) { store.createAccount(name.value) } }
    result.onSuccess { created ->
        account.value = created
        recoveryCode.value = created.recoveryCode
        mode.value = SetupMode.RECOVERY
    }
    result.exceptionOrNull()?.let { error.value = it.message ?: "Не удалось создать аккаунт" }
    // Cleared after both outcomes. Nothing here sets it to true.
    busy.value = false
}

suspend fun handleSessionEnded(
    sessions: SessionRepository,
    endedSession: AccountSession,
    context: Context,
    ending: MutableState<Boolean>,
    connection: MutableState<SessionHandle?>,
    application: Application,
    shownSession: MutableState<AccountSession?>,
    cleanupPending: MutableState<Boolean>,
) {
    // Once one call has set ending, later calls return at once. This function never resets the
    // flag.
    if (ending.value) return
    // Only react when the ended session is still the current one.
    if (sessions.currentSession()?.id != endedSession.id) return
    ending.value = true
    // The live connection is closed before endSession runs.
    connection.value?.close()
    val result = endSession(application, endedSession)
    // UI state is reset only when the screen still shows the ended session. cleanupPending becomes
    // true when endSession did not complete.
    if (shownSession.value?.id == endedSession.id) {
        connection.value = null
        shownSession.value = null
        cleanupPending.value = !result.completed
        showToast(
            context,
            if (result.completed) "Сеанс завершён: аккаунт или устройство больше не существует"
            else "Сеанс завершён; требуется завершить локальную очистку",
        )
    }
}

suspend fun persistObservedChanges(
    observed: x.u_2,
    sync: BooleanStateHolder,
    preferences: SharedPreferences,
    key: String,
    valueState: MutableState<*>,
    pendingState: MutableState<*>,
    restoredState: MutableState<*>,
    counter: w0.c1_2,
) {
    // One mutable flag shared by the handler across every emission.
    val lastValue = kotlin.jvm.internal.Ref.BooleanRef()
    // The casts below throw ClassCastException for a state of another type. collect suspends for
    // as long as the flow keeps emitting.
    oa.l0_2.h(snapshotFlow(ValueProvider(observed, 0)))
        .collect(
            PrefSyncHandler(
                lastValue, sync, observed, preferences, key, valueState as w0.w0_2<*>, pendingState as w0.w0_2<*>, restoredState as w0.w0_2<*>, counter,
            )
        )
}
