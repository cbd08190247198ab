package app.chat2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import p.e1_2
import p.h1_2

/**
 * The coroutine block that Java callers launch as `new ChatCoroutine(...)`: each constructor picks one
 * of the suspend functions in ChatCoroutine.kt, and the block runs it with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ChatCoroutine private constructor(
    private val kind: Int,
    private val args: Array<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** Runs the action under the mutation lock at the given priority (SessionController). */
    constructor(priority: Any?, lock: Any?, action: Any?, completion: Continuation<*>?) :
        this(0, arrayOf(priority, lock, action))

    /** Restores an account from its nickname and recovery key (the restore screen). */
    constructor(
        callback: Any?, target: Any?, nickname: Any?, key: Any?, error: Any?, loading: Any?,
        completion: Continuation<*>?,
    ) : this(1, arrayOf(callback, target, nickname, key, error, loading))

    /** Sends an edit of a chat message (PttViewModel.editMessage). */
    constructor(
        message: Any?, text: Any?, repo: Any?, localId: Any?, recipientId: Any?, finalText: Any?,
        timestamp: Any?, completion: Continuation<*>?,
    ) : this(2, arrayOf(message, text, repo, localId, recipientId, finalText, timestamp))

    override suspend fun invoke(scope: CoroutineScope) {
        val a = args
        when (kind) {
            0 -> runEnqueuedMutation(a[1] as h1_2, a[0] as e1_2, a[2] as suspend () -> Any?, scope)
            1 -> restoreAccount(
                a[0] as (RestoredAccount) -> Unit, a[1] as AccountRestoreTarget, a[2] as MutableState<String>,
                a[3] as MutableState<String>, a[4] as MutableState<String>, a[5] as MutableState<Boolean>,
            )
            else -> editMessage(
                a[0] as ChatMessage2, a[1] as String, a[2] as ChatRepository, a[3] as String, a[4] as String,
                a[5] as String, a[6] as String,
            )
        }
    }
}
