/*
 * Prepares a voice clip's bytes as a cache file and publishes the result to VoicePlaybackManager.
 * It joins service.stateWatcherJob first. It builds the file name from the format, a SHA-256 of
 * clipId, the session token and the version, then runs PlaybackPreparer on service.ioDispatcher.
 * The outcome is accepted only if the manager's generation and the clip's download generation
 * still match; otherwise the file is deleted, or the error is dropped.
 */
package app.chat3

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class VoiceCacheLoader(
    private val service: VoicePlaybackManager,
    private val audioBytes: ByteArray,
    private val clipId: String,
    private val sessionToken: Long,
    private val version: Long,
    private val cacheKey: String,
    private val minCount: Int,
    private val cacheDir: File,
    private val notify: Boolean
) {
    suspend fun CoroutineScope.load() {
        service.stateWatcherJob.join()
        // The Ogg capture pattern "OggS" selects .ogg; anything else, including fewer than four
        // bytes, is named .m4a.
        val isOggS = audioBytes.size >= 4 && audioBytes[0] == 0x4F.toByte() && audioBytes[1] == 0x67.toByte() && audioBytes[2] == 0x67.toByte() && audioBytes[3] == 0x53.toByte()
        val extensionStr = if (isOggS) ".ogg" else ".m4a"
        val cacheDirFile = service.cacheDir
        val hexStr = MessageDigest.getInstance("SHA-256").digest(clipId.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        val tempFile = File(cacheDirFile, "voice-$hexStr-$sessionToken-$version$extensionStr")
        val result = runCatching {
            withContext(service.ioDispatcher) {
                val preparer = PlaybackPreparer(isOggS, audioBytes, service, sessionToken, cacheDir, tempFile)
                with(preparer) { this@with.run() }
            }
            val targetFile = tempFile
            VoiceTrackRegistration(cacheKey, targetFile, minCount)
        }
        result.onSuccess { registration ->
            if (service.generation.get() == sessionToken && service.downloadGenerations[clipId] == version) {
                service.cachedFiles[clipId] = registration
                val currentSignal = service.trackStates.value[clipId] ?: VolumeLevel()
                // Taking the max keeps the duration from shrinking: a stored 3000 with minCount
                // 2500 stays 3000.
                service.updateTrackState(clipId, currentSignal.copy(isMediaReady = true, mediaDurationMillis = maxOf(currentSignal.mediaDurationMillis, minCount), errorText = null, isClearing = false))
                if (notify) {
                    service.togglePlayback(clipId)
                }
            } else {
                service.deleteFileAsync(registration.file)
            }
        }
        val e = result.exceptionOrNull()
        // runCatching also catches cancellation, so it is rethrown to keep the coroutine
        // cancellable.
        if (e is CancellationException) throw e
        if (e != null && service.generation.get() == sessionToken) {
            if (service.downloadGenerations[clipId] == version) {
                val currentSignal = service.trackStates.value[clipId] ?: VolumeLevel()
                // A null exception message falls back to a fixed text.
                service.updateTrackState(clipId, currentSignal.copy(isMediaReady = false, mediaDurationMillis = maxOf(currentSignal.mediaDurationMillis, minCount), speedValue = service.playbackSpeed, errorText = e.message ?: "Не удалось подготовить запись"))
            }
        }
    }

}
