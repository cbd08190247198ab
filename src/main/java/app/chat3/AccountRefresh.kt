package app.chat3

import android.app.Application
import android.content.Context
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.LoadResult
import app.chat2.UnauthorizedException
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * The server step of ending a session: deletes the account on the server (RefreshCoroutine) with
 * the values it needs. [deleted] is set once the server has confirmed the deletion.
 */
internal class AccountRefresh(
    private val session: AccountSession,
    private val accountId: String,
    private val deviceId: String,
    val deleted: BooleanRef,
    private val accountSessions: AccountSessionStore,
    private val application: Application
) : suspend () -> Unit
{
    override suspend fun invoke()
    {
        RefreshCoroutine(this.session, this.accountId, this.deviceId, this.deleted, this.accountSessions, this.application)
    }
}

/** Ends an account's session on this device and tells the user how it ended. */
internal object AccountRefreshNotice
{
    /**
     * Runs the server step, then shuts the owner down and runs the local cleanup. A server that no
     * longer accepts the device token (401) means the account or device is already gone: the
     * session is still ended, as invalidated. Any other failure comes back in the result, before
     * the owner or the local data is touched.
     */
    @JvmName("endSession")
    suspend fun endSession(
        server: AccountRefresh,
        owner: DispatchAction3,
        cleanup: AccountDeletionCoroutine
    ): Result<AccountDeletionCompletion> = runCatching {
        val reason = try
        {
            server.invoke()
            if (server.deleted.element) SessionEndReason.DELETED else SessionEndReason.SESSION_INVALIDATED
        } catch (rejected: UnauthorizedException)
        {
            SessionEndReason.SESSION_INVALIDATED
        }
        owner.invoke()
        AccountDeletionCompletion(reason, cleanup.invoke() as LoadResult)
    }

    fun show(context: Context, message: String)
    {
        showToast(context, message)
    }
}
