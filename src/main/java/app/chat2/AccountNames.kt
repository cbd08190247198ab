package app.chat2

/** A restore hands back the restored device session itself (AccountRestoreTarget builds it from the reply). */
typealias RestoredAccount = AccountSession

/** The Kotlin account code names the session store SessionRepository; its Java callers pass AccountSessionStore. */
typealias SessionRepository = AccountSessionStore

/** The outcome of a local account cleanup, as the Kotlin account code names it: the cleanup plan's LoadResult. */
typealias CleanupResult = LoadResult

/**
 * Restores the account from its nickname and recovery phrase on this device (POST
 * /v1/accounts/restore through [target], the identity bundle opened with the phrase): the restored
 * device session. The restore body is CoroutineJob's kind 4.
 */
internal fun restoreSession(target: AccountRestoreTarget, nickname: String, recoveryPhrase: String): RestoredAccount =
	app.call.ui.CoroutineJob(target, nickname, recoveryPhrase, 4).invokeSuspend(Unit) as RestoredAccount

/** The account server client of the Kotlin account code: the plain request client (DeviceRequestContinuation takes it). */
typealias AccountApi = app.api.ApiClient
