package app.call

import android.content.Context
import app.chat2.AccountSession
import app.util.ResultKt

/**
 * Work bound to a context and an account; [kind] selects it. Kind 1 schedules the missed-call
 * notification recovery for the account (ResultKt.awaitEnqueue) and waits until it is enqueued,
 * so a failure reaches the caller.
 */
class ContextAction(
    private val context: Context,
    private val account: AccountSession,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> ResultKt.awaitEnqueue(context, account)
            else -> throw IllegalStateException("Unknown context action $kind")
        }
        return Unit
    }
}
