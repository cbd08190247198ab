@file:JvmName("SessionKeys")

package common

import app.chat2.AccountSession
import java.security.MessageDigest

/**
 * Stable key of one signed-in account on one device, for unique work names. The ids are hashed so
 * they never show up in WorkManager's database as they are.
 */
fun sessionKey(session: AccountSession): String =
    MessageDigest.getInstance("SHA-256")
        .digest("${session.accountId}\u0000${session.deviceId}".toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
