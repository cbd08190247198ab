package app.chat3

import app.chat2.MediaPayloadUtils.parseVoiceOggOpus as transformAudioBytes
import kotlinx.coroutines.sync.withLock
import java.io.File

suspend fun preparePlaybackFile(
    transform: Boolean,
    bytes: ByteArray,
    controller: PlaybackController,
    generation: Long,
    previousFile: File?,
    targetFile: File,
) {
    if (transform) {
        transformAudioBytes(bytes)
    }
    controller.prepareLock.withLock {
        // A newer preparation request makes this one obsolete.
        if (controller.preparationGeneration.get() != generation) {
            throw IllegalStateException("Playback preparation invalidated")
        }
        controller.cacheDir.mkdirs()
        if (previousFile != null && previousFile != targetFile) {
            previousFile.delete()
        }
        // Skips rewriting when a file of the same length already exists.
        if (!targetFile.isFile || targetFile.length() != bytes.size.toLong()) {
            targetFile.writeBytes(bytes)
        }
        // Rechecked after writing because the generation can change while the file is written; the
        // obsolete file is then removed.
        if (controller.preparationGeneration.get() != generation) {
            targetFile.delete()
            throw IllegalStateException("Playback preparation invalidated")
        }
    }
}

/** The voice manager whose lock, generation and cache folder guard a preparation. */
typealias PlaybackController = VoicePlaybackManager

/** One preparation of a playback file; run hands its values on to preparePlaybackFile. */
class PlaybackPreparer(
    private val transform: Boolean,
    private val bytes: ByteArray,
    private val controller: PlaybackController,
    private val generation: Long,
    private val previousFile: File?,
    private val targetFile: File,
) {
    suspend fun run() = preparePlaybackFile(transform, bytes, controller, generation, previousFile, targetFile)
}
