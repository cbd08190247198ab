/*
 * Manages an update APK that has been downloaded and handed off for installation. The pending
 * file's path, version code, version name, length and SHA-256 are kept in a private preferences
 * store, and the file is re-checked against all of them before it is offered for install. The
 * update flow asks a resume step which action to take, then either runs the artifact validator or
 * runs a background task. Downloads and resumes work on a partial store under the app's files
 * directory. Cleanup deletes APK files whose names match the handoff pattern, keeping at most the
 * one still pending.
 */
package app.chat2

import android.content.Context
import android.content.SharedPreferences
import app.battery.SyncWorker
import app.call.CallEntryCoroutine
import app.tasks.InstallRunnable
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object AppUpdate {
    private const val STORE = "klavsutshub-app-update"
    private const val KEY_PENDING = "pending-apk"
    private const val KEY_VERSION_CODE = "pending-version-code"
    private const val KEY_VERSION_NAME = "pending-version-name"
    private const val KEY_LENGTH = "pending-length"
    private const val KEY_SHA256 = "pending-sha256"
    private const val KEY_AWAITING_PERMISSION = "awaiting-install-permission"
    private const val KEY_INSTALL_LAUNCH_CLAIMED = "install-launch-claimed"
    /**
     * 250 MiB, which is 262,144,000 bytes. Both the length range check and the streaming loop in
     * verifiedPendingApk are bounded by it.
     */
    internal const val MAX_APK_BYTES = 250L * 1024L * 1024L
    /**
     * Matches names such as klavsutshub-42.apk and klavsutshub-42.apk.verified.tmp. The version
     * must start with a nonzero digit, so cleanup never touches klavsutshub-0.apk or
     * klavsutshub-042.apk.
     */
    private val APK_NAME_PATTERN = Regex("^klavsutshub-[1-9][0-9]*\\.apk(?:\\.verified\\.tmp)?$")

    // Aborts the download when the thread is interrupted, the caller asks to stop,
    // or a cancel marker file has been written.
    @JvmStatic fun throwIfCancelledOrDownloaded(store: ApkPartialStore, isCancelled: () -> Boolean) {
        if (Thread.currentThread().isInterrupted || isCancelled() || store.cancelFile.isFile) {
            throw ApkDownloadCancelledException()
        }
    }

    /**
     * Unlike the variant above there is no caller predicate, so only thread interruption or the
     * cancel marker file stops the work.
     */
    @JvmStatic fun throwIfCancelled(store: ApkPartialStore) {
        if (Thread.currentThread().isInterrupted || store.cancelFile.isFile) {
            throw ApkDownloadCancelledException()
        }
    }

    /**
     * Returns true only when the validator, run for RESUME_PERMISSION or LAUNCH_VERIFIED, reports
     * true. The two validator calls differ only in their second argument. WAIT_FOR_USER and
     * CLEANUP_ONLY run the same background task and then fall through to false. All blocking work
     * runs on the IO dispatcher.
     */
    internal suspend fun runUpdateFlow(context: Context): Boolean {
        when (withContext(Dispatchers.IO) {
            CallEntryCoroutine(context, null, 1).r(Unit)
        }) {
            ResumeAction.RESUME_PERMISSION -> {
                return withContext(Dispatchers.IO) {
                    UpdateArtifactValidator(context, false, false).a() as Boolean
                }
            }
            ResumeAction.LAUNCH_VERIFIED -> {
                return withContext(Dispatchers.IO) {
                    UpdateArtifactValidator(context, true, false).a() as Boolean
                }
            }
            ResumeAction.WAIT_FOR_USER -> withContext(Dispatchers.IO) {
                BackgroundTask(context, 5).invoke()
            }
            ResumeAction.CLEANUP_ONLY -> withContext(Dispatchers.IO) {
                BackgroundTask(context, 5).invoke()
            }
        }
        return false
    }

    /**
     * The interruptible in-process lock is taken before the file lock call. That call gets the
     * busy message and the stale-attempt handler. The finally block releases the in-process lock
     * even if the file lock call throws.
     */
    internal fun downloadUpdate(context: Context) {
        val store = ApkPartialStore(
            File(context.filesDir, "app-update-download-v1"),
        )
        val abandonStaleAttempt = SyncWorker(11, context, store)
        store.downloadLock().lockInterruptibly()
        try {
            store.withFileLock(
                store.downloadLockFile,
                true,
                "An APK download is already active",
                abandonStaleAttempt,
            )
        } finally {
            store.downloadLock().unlock()
        }
    }

    /**
     * Candidates are compared by canonical path, so a differently spelled path to the protected
     * file still spares it. A missing directory does nothing. A failed delete throws at once,
     * which leaves the later candidates undeleted.
     */
    private fun deleteObsoleteApks(
        finalDirectory: File,
        protectedFile: File?,
    ) {
        if (!finalDirectory.isDirectory) return
        val protectedPath = protectedFile?.canonicalFile
        finalDirectory.listFiles().orEmpty().filter {
            it.isFile && APK_NAME_PATTERN.matches(it.name)
        }.forEach { candidate ->
            if (candidate.canonicalFile == protectedPath || !candidate.exists()) {
                return@forEach
            }
            if (!candidate.delete()) {
                throw IllegalStateException(
                    "Could not remove an obsolete private APK handoff",
                )
            }
        }
    }

    /**
     * Only final names parse. For example, klavsutshub-17.apk gives 17, while a .verified.tmp name
     * or a number above Int.MAX_VALUE gives null.
     */
    private fun parseApkVersionCode(name: String): Int? =
        Regex("^klavsutshub-([1-9][0-9]*)\\.apk$").matchEntire(name)?.groupValues?.get(1)?.toIntOrNull()

    @JvmStatic fun findVerifiedPendingApk(
        context: Context,
        preferences: SharedPreferences,
        finalDirectory: File,
    ): File? {
        // Every check is skipped, and null returned, when the app runs under any other package
        // name.
        if (context.packageName != "com.klavsutshub.app") return null
        val downloaded = AppSignatureVerifier.readInstalledInfo(context) ?: return null
        // When the key is absent, the -1 sentinel later fails the 1..Int.MAX_VALUE range check.
        val pendingVersionCode = preferences.getLong(KEY_VERSION_CODE, -1L)
        val pendingVersionName = preferences.getString(KEY_VERSION_NAME, null)
            ?.takeIf { it.isNotBlank() }
            ?: return null
        val path = preferences.getString(KEY_PENDING, null)
        val length = preferences.getLong(KEY_LENGTH, -1L)
        val digest = preferences.getString(KEY_SHA256, null)
        val pending = verifiedPendingApk(
            finalDirectory,
            path,
            digest,
            pendingVersionCode,
            length,
            downloaded.versionCode,
        ) ?: return null
        val pendingArchive = AppSignatureVerifier.readArchiveInfo(context, pending) ?: return null
        // The range is checked again here so that toInt() cannot wrap. A stored value of
        // 2147483648 is refused rather than truncated.
        return if (
            pendingVersionCode in 1L..Int.MAX_VALUE &&
            AppSignatureVerifier.isTrustedUpdate(
                downloaded,
                pendingArchive,
                pendingVersionCode.toInt(),
                pendingVersionName,
            )
        ) {
            pending
        } else {
            null
        }
    }

    /**
     * Uses only file-system and hash checks. runCatching turns any thrown I/O or regex failure
     * into null, the same result as a failed check.
     */
    private fun verifiedPendingApk(
        finalDirectory: File,
        finalPath: String?,
        digest: String?,
        pendingVersionCode: Long,
        length: Long,
        installedVersionCode: Long,
    ): File? {
        return runCatching {
            // Requires exactly 64 lowercase hex characters. A digest stored in uppercase is
            // rejected here, and the later comparison is case-sensitive as well.
            val cryptographicDigest = digest?.takeIf {
                Regex("^[0-9a-f]{64}$").matches(it)
            } ?: return null
            // The pending version must be strictly newer than the installed one. For example,
            // pending 12 against installed 12 returns null.
            if (
                pendingVersionCode !in 1L..Int.MAX_VALUE ||
                pendingVersionCode <= installedVersionCode ||
                length !in 1L..MAX_APK_BYTES ||
                finalPath.isNullOrBlank()
            ) {
                return null
            }
            val expectedDirectory = finalDirectory.canonicalFile
            val file = File(finalPath).canonicalFile
            // The stored path must already be canonical, so a path containing ".." or passing
            // through a symlink is refused. The file must also sit directly in the final
            // directory, have the recorded length, and carry the same version in its name, for
            // example klavsutshub-12.apk for version 12.
            if (
                finalPath != file.canonicalPath ||
                file.parentFile != expectedDirectory ||
                !file.isFile ||
                file.length() != length ||
                parseApkVersionCode(file.name)?.toLong() != pendingVersionCode
            ) {
                return@runCatching null
            }
            val actualDigest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(64 * 1024)
            var streamedBytes = 0L
            var reachedEnd = false
            // Reads in 64 KiB chunks and stops as soon as the count passes the recorded length. A
            // file that grew after the length check is therefore refused without being hashed in
            // full.
            file.inputStream().buffered().use { input ->
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) {
                        reachedEnd = true
                        break
                    }
                    streamedBytes += count
                    if (
                        streamedBytes > length || streamedBytes > MAX_APK_BYTES
                    ) {
                        break
                    }
                    actualDigest.update(buffer, 0, count)
                }
            }
            // Both tests are needed. An early break leaves reachedEnd false, and a file that
            // shrank since the check ends with fewer bytes than recorded.
            if (!reachedEnd || streamedBytes != length) return@runCatching null
            // Each byte becomes two lowercase hex digits, which matches the form the digest regex
            // accepts.
            val actual = actualDigest.digest().joinToString("") { "%02x".format(it) }
            file.takeIf { actual.equals(cryptographicDigest, ignoreCase = false) }
        }.getOrNull()
    }

    /**
     * Uses the same download directory as downloadUpdate and runs the resume work under the
     * store's install-launch lock.
     */
    internal fun resumeDownload(context: Context) {
        val store = ApkPartialStore(File(context.filesDir, "app-update-download-v1"))
        store.runUnderInstallLaunchLock(object : aa.Function0<Unit> { override fun a(): Any? = InstallRunnable(12, store).execute() })
    }

    /**
     * Treats installed as a directory. The stored pending APK is spared only when its parent is
     * that directory; otherwise every matching APK there is deleted.
     */
    @JvmStatic fun finishPendingInstall(context: Context, installed: File) {
        val installedFile = installed.canonicalFile
        val pendingFile = context
            .getSharedPreferences(STORE, Context.MODE_PRIVATE)
            .getString(KEY_PENDING, null)
            ?.let { File(it).canonicalFile }
            ?.takeIf { it.parentFile == installedFile }
        deleteObsoleteApks(installedFile, pendingFile)
    }

    /** Writes the cancel marker that stops a running update download at its next check. */
    @JvmStatic fun writeCancellationMarker(context: Context) {
        UpdateInstaller.persistCancellation(context)
    }

    /**
     * commit() writes synchronously and reports failure. Files are deleted only after the
     * preferences are cleared, so a failed commit throws before any APK is removed.
     */
    @JvmStatic fun clearPendingHandoff(
        context: Context,
        finalDirectory: File,
    ) {
        val cleared = context
            .getSharedPreferences(STORE, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_PENDING)
            .remove(KEY_VERSION_CODE)
            .remove(KEY_VERSION_NAME)
            .remove(KEY_LENGTH)
            .remove(KEY_SHA256)
            .remove(KEY_AWAITING_PERMISSION)
            .remove(KEY_INSTALL_LAUNCH_CLAIMED)
            .commit()
        if (!cleared) {
            throw IllegalStateException("Could not clear the previous APK handoff")
        }
        deleteObsoleteApks(finalDirectory, null)
    }
}
