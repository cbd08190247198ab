/*
 * Deletes an account in two steps on the IO dispatcher. A CoroutineJob with code 12 yields an
 * intent, and its operationId goes into deleteAccount. On success, the receipt's accountId must
 * match the session's, and then the activated flag is set. A 4xx CodedIoException or an
 * IllegalArgumentException first runs a job built with the intent and code 13, then the original
 * error is rethrown.
 */
package app.chat3

import android.app.Application
import app.call.AccountDeletionTask
import app.call.ui.CoroutineJob
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.CodedIoException
import app.config.ClientConfiguration as Parameters
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshCoroutine(
    activeSession: AccountSession,
    accountId: String,
    deviceId: String,
    activated: BooleanRef,
    accountSessions: AccountSessionStore,
    applicationContext: Application
) {
    val intent = withContext(Dispatchers.IO) {
        suspendBlock<app.chat2.AccountDeletionIntent>(CoroutineJob(accountSessions, activeSession, applicationContext, 12))(this)
    }
    // runCatching also catches cancellation. That error is not a 4xx code or an
    // IllegalArgumentException, so it is rethrown below.
    val result = runCatching {
        withContext(Dispatchers.IO) {
            AccountDeletionTask().deleteAccount(activeSession, deviceId, Parameters(9), intent.operationId, accountId)
        }
    }
    result.getOrNull()?.let { receipt ->
        check(receipt.accountId == activeSession.accountId)
        activated.element = true
        return
    }
    val error = result.exceptionOrNull()!!
    // Only 4xx failures and invalid arguments run the follow-up job before being rethrown.
    if (!(error is CodedIoException && error.code in 400 until 500) && error !is IllegalArgumentException) throw error
    withContext(Dispatchers.IO) {
        suspendBlock<Any?>(CoroutineJob(applicationContext, activeSession, intent, 13))(this)
    }
    // The original error is rethrown even when the follow-up succeeds. If the follow-up throws
    // instead, its exception propagates in place of the original.
    throw error
}
