package app.recovery

import app.chat2.AccountArchive
import app.chat2.AccountFileGuard
import app.chat2.LocalStoreQuery

/** The key of one account's history: its data file, as the history loads key their mutexes. */
internal val AccountFileGuard.key: String
    get() = primaryFile.path

/** Runs [work] as one read of the archive, while the account is still available. */
@Suppress("UNCHECKED_CAST")
internal fun <T> AccountArchive.read(work: () -> T): T = runInTransaction(work) as T

/** The earliest retry time of the device's call recoveries that are not quarantined, or null. */
internal fun AccountArchive.callRecoveryDeadline(deviceId: String): Long? =
    LocalStoreQuery(this, deviceId, 4).invoke() as Long?
