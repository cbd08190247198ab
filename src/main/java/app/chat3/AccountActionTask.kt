/*
 * Runs session checks and local-data wiping on the IO dispatcher, then publishes each outcome into
 * Compose state holders. checkAccountSession decides between a cleanup-required state and a usable
 * session, then clears loading. finishSecureCleanup raises busy around the wipe and restores the
 * current session only when the wipe completed.
 */
package app.chat3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat2.AccountSession
import app.chat2.CleanupResult
import app.chat2.SessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkAccountSession(
    context: Context,
    sessions: SessionRepository,
    cleanupRequired: MutableState<Boolean>,
    session: MutableState<AccountSession?>,
    error: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    val result: Result<Pair<CleanupResult?, AccountSession?>?> =
        withContext(Dispatchers.IO) { sessions.checkSession(context) }
    // A failed check is treated as requiring cleanup.
    cleanupRequired.value = result.isFailure || result.getOrNull()?.first?.completed == false
    // A successful check whose CleanupResult has completed = false yields cleanupRequired true and
    // a null session. A null CleanupResult compares null == false, which is false, so the session
    // is kept.
    session.value = if (!cleanupRequired.value) result.getOrNull()?.second else null
    error.value = result.exceptionOrNull()?.message
    loading.value = false
}

suspend fun finishSecureCleanup(
    sessions: SessionRepository,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    context: Context,
    cleanupRequired: MutableState<Boolean>,
    session: MutableState<AccountSession?>,
) {
    busy.value = true
    error.value = null
    val result = withContext(Dispatchers.IO) { wipeLocalData(context) }
    busy.value = false
    // busy is already cleared here, so it drops whichever branch follows.
    if (result.completed) {
        cleanupRequired.value = false
        session.value = sessions.currentSession()
    } else {
        error.value = "Не удалось завершить безопасную очистку. Повторите попытку."
    }
}
