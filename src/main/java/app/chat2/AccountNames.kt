package app.chat2

/** A restore hands back the restored device session itself (AccountRestoreTarget builds it from the reply). */
typealias RestoredAccount = AccountSession

/** The Kotlin account code names the session store SessionRepository; its Java callers pass AccountSessionStore. */
typealias SessionRepository = AccountSessionStore
