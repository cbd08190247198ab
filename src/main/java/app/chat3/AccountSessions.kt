package app.chat3

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.lifecycle.TaskContinuation
import app.chat2.AccountRestoreTarget
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.CreatedAccount
import app.chat2.CleanupResult
import app.chat2.MediaPayloadUtils
import app.chat2.SessionRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored device session, or null when none is stored or it cannot be read. */
fun SessionRepository.currentSession(): AccountSession? = getSession()

/** A device session is told apart from another by its device id. */
val AccountSession.id: String get() = deviceId

/**
 * Checks the stored account at start: a local cleanup left pending (its marker file still exists)
 * runs again first, and the session is read only once no cleanup is pending. Failures come back in
 * the result.
 */
fun SessionRepository.checkSession(context: Context): Result<Pair<CleanupResult?, AccountSession?>?> = runCatching {
    val pending = File(context.applicationContext.filesDir, "account-local-cleanup-pending-v1").exists()
    val cleanup = if (pending) wipeLocalData(context) else null
    Pair(cleanup, if (cleanup == null || cleanup.completed) currentSession() else null)
}

/** Clears every local area of the account (the account cleanup plan) and says what could not be cleared. */
fun wipeLocalData(context: Context): CleanupResult =
    MediaPayloadUtils.createAccountCleanupPlan(context.applicationContext).execute()

/** Ends the local session after the server ended it: the local account data is wiped off the main thread. */
suspend fun endSession(application: Application, session: AccountSession): CleanupResult =
    withContext(Dispatchers.IO) { wipeLocalData(application) }

/**
 * Registers a new account under the nickname (POST /v1/accounts/register, the register step of
 * TaskContinuation): a fresh key pair and recovery code; the store keeps nothing until the user
 * has taken the recovery code.
 */
fun AccountSessionStore.createAccount(nickname: String): CreatedAccount =
    TaskContinuation(AccountRestoreTarget, nickname, null, 7).r(Unit) as CreatedAccount

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

/**
 * Copies a picked sound into the system notification sounds (MediaStore) and returns the new
 * entry's uri and the name it is shown under.
 */
fun importSoundToLibrary(context: Context, uri: Uri): ImportedNotificationSound {
    val resolver = context.contentResolver
    val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment ?: "sound"
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        put(MediaStore.MediaColumns.MIME_TYPE, resolver.getType(uri) ?: "audio/*")
        put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, 1)
    }
    val target = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        ?: throw IllegalStateException("Не удалось импортировать звук")
    try {
        val input = resolver.openInputStream(uri) ?: throw IllegalStateException("Не удалось прочитать звук")
        input.use { source ->
            val output = resolver.openOutputStream(target) ?: throw IllegalStateException("Не удалось импортировать звук")
            output.use { source.copyTo(it) }
        }
    } catch (error: Throwable) {
        // A half-written entry is removed so the library holds no broken sound.
        resolver.delete(target, null, null)
        throw error
    }
    return ImportedNotificationSound(target, displayName)
}
