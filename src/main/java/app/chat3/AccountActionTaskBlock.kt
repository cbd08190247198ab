package app.chat3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat2.AccountSession
import app.chat2.SessionRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that Java callers launch as `new AccountActionTask(...)`: it finishes the secure
 * local cleanup (finishSecureCleanup in AccountActionTask.kt) with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class AccountActionTask(
    private val sessions: Any?,
    private val busy: Any?,
    private val error: Any?,
    private val context: Any?,
    private val cleanupRequired: Any?,
    private val session: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finishSecureCleanup(
            sessions as SessionRepository, busy as MutableState<Boolean>, error as MutableState<String?>,
            context as Context, cleanupRequired as MutableState<Boolean>, session as MutableState<AccountSession?>,
        )
    }
}
