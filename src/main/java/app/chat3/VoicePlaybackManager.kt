/*
 * Caches voice-message audio as files and plays one track at a time through a media player,
 * publishing each track's ready, playing, position, duration, speed and error state as a single
 * map in a StateFlow. loadTrack writes new bytes to the cache on the IO dispatcher through
 * storeTrack, then commits the file on the main thread only if no newer load, removal, reset or
 * clear has happened in the meantime. togglePlayback and startPlayback request transient audio
 * focus, prepare a player and poll its position. pauseAndReleaseActive is the common stop path
 * that saves the position, releases the player and abandons focus. Tracks that share a group play
 * one after another when each finishes.
 */
package app.chat3

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.PlaybackParams
import android.os.Handler
import android.os.Looper
import app.chat2.ClassificationStore
import app.chat2.RecentDeviceIds
import app.media.AudioPlayerFactory
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

@Suppress("LongParameterList", "TooManyFunctions")
class VoicePlaybackManager(
    context: Context
) {

    @JvmField internal val cacheDir = File(context.applicationContext.cacheDir, "voice-playback-global")
    /**
     * Coroutines launched here resume on the main thread, so storeTrack commits and the position
     * loops read and write the plain maps and fields on that thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField internal val ioDispatcher = Dispatchers.IO
    @JvmField internal val preferences = ClassificationStore(context, 3)
    private val playerFactory = AudioPlayerFactory()
    @JvmField internal val audioFocus = AudioFocusHelper(context.applicationContext.getSystemService(AudioManager::class.java))

    @JvmField internal val trackStates = MutableStateFlow<Map<String, VolumeLevel>>(emptyMap())
    @JvmField internal val cachedFiles = mutableMapOf<String, VoiceTrackRegistration>()
    /**
     * Per-track load counter: each new load, removal or clear raises it, and storeTrack commits
     * only if its value still matches the one taken at launch.
     */
    @JvmField internal val downloadGenerations = mutableMapOf<String, Long>()
    @JvmField internal val trackJobs = mutableMapOf<String, () -> Unit>()
    private val recentTrackIds = RecentDeviceIds(2)
    /** The names under which the Java callers reach the track jobs and the completed track ids. */
    @JvmField internal val tracks = trackJobs
    @JvmField internal val recentTracks = recentTrackIds
    @JvmField internal var currentTrackId: String? = null
    @JvmField internal var currentPlayer: AudioPlayerHolder? = null
    /**
     * Raised on every start and release so that completion, error and position callbacks from an
     * older player see a mismatch and do nothing.
     */
    @JvmField internal var playGeneration = 0L
    @JvmField internal var positionJob: Job? = null
    /**
     * Only two speeds exist: a stored value of 1.5 or more gives 2.0, anything lower (for example
     * 1.25) gives 1.0.
     */
    @JvmField internal var playbackSpeed = if (preferences.preferences.getFloat("speed", 1.0f) >= 1.5f) 2.0f else 1.0f
    @JvmField internal val lock = Mutex()
    /**
     * Global epoch raised by reset and clearAll; a storeTrack started before either sees a
     * different value and drops its file.
     */
    @JvmField internal val generation = AtomicLong()

    // Voice groups: sequential playback of tracks within a group
    internal val tracksByGroup = mutableMapOf<String, List<String>>()  // groupId -> ordered trackIds
    internal val groupByTrack = mutableMapOf<String, String>()         // trackId -> groupId
    @JvmField internal var activeGroupId: String? = null
    private var audioFocusDenied = false
    private var isClearing: Boolean = false
    /**
     * Empties the cache directory once at construction; storeTrack and clearAll join this job
     * first so the sweep cannot delete a file written after it. A failure here is swallowed.
     */
    private val cacheCleanupJob = scope.launch(ioDispatcher) {
        runCatching { clearCache() }
    }
    val trackStateView: StateFlow<Map<String, VolumeLevel>> = trackStates.asStateFlow()
    /** The names that VoiceCacheLoader and preparePlaybackFile use for the cleanup job, lock and generation. */
    internal val stateWatcherJob: Job get() = cacheCleanupJob
    internal val prepareLock: Mutex get() = lock
    internal val preparationGeneration: AtomicLong get() = generation

    fun loadTrack(
        trackId: String,
        audioBytes: ByteArray?,
        declaredDurationSeconds: Int,
        autoPlayAfterLoad: Boolean
    ) {
        if (isClearing) return
        // Declared seconds become milliseconds with a floor of 1: 3 gives 3000, while 0 or -5 both
        // give 1.
        val declaredMs = maxOf(1, declaredDurationSeconds.coerceAtLeast(0) * 1000)
        if (audioBytes == null) {
            // Null bytes drop any cached file and pending load; removeTrack also deletes the state
            // entry, so the state below is rebuilt from defaults as not ready, keeping only the
            // declared duration.
            if (trackId in cachedFiles || trackId in downloadGenerations) removeTrack(trackId)
            if (trackId !in cachedFiles) {
                val state = trackStates.value[trackId] ?: VolumeLevel()
                updateTrackState(trackId, state.copy(isMediaReady = false, mediaDurationMillis = maxOf(state.mediaDurationMillis, declaredMs), speedValue = playbackSpeed))
            }
            return
        }
        val generation = this.generation.get()
        // Equal byte size and content hash count as the same audio, so reloading identical bytes
        // reuses the existing file without writing it again.
        val fingerprint = "${audioBytes.size}:${audioBytes.contentHashCode()}"
        val record = cachedFiles[trackId]
        val file = record?.file
        // A rewrite is needed when there is no record, the bytes differ or the file has vanished;
        // the old file is passed on so storeTrack deletes it only after the new one is committed.
        if (record == null || record.fingerprint != fingerprint || !record.file.isFile) {
            // The playing player reads the file being replaced, so it is stopped before the
            // reload.
            if (currentTrackId == trackId) pauseAndReleaseActive()
            val downloadGeneration = (downloadGenerations[trackId] ?: 0L) + 1L
            downloadGenerations[trackId] = downloadGeneration
            val state = trackStates.value[trackId] ?: VolumeLevel()
            updateTrackState(trackId, state.copy(isMediaReady = false, mediaDurationMillis = maxOf(state.mediaDurationMillis, declaredMs), speedValue = playbackSpeed, errorText = null))
            scope.launch {
                storeTrack(trackId, audioBytes, generation, downloadGeneration, fingerprint, declaredMs, file, autoPlayAfterLoad)
            }
            return
        }
        val state = trackStates.value[trackId] ?: VolumeLevel()
        updateTrackState(trackId, state.copy(isMediaReady = true, mediaDurationMillis = maxOf(state.mediaDurationMillis, declaredMs), errorText = null))
        if (autoPlayAfterLoad) togglePlayback(trackId)
    }

    /**
     * Writes the bytes under a random name, then commits only if clearing is off and both the
     * global generation and this track's load generation are unchanged. For example, two loads of
     * one track get load generations 1 and 2, and if the first finishes last its file is deleted
     * here.
     */
    private suspend fun storeTrack(trackId: String, audioBytes: ByteArray, generation: Long, downloadGeneration: Long, fingerprint: String, declaredDurationMillis: Int, previousFile: File?, autoPlayAfterLoad: Boolean) {
        cacheCleanupJob.join()
        val file = try {
            withContext(ioDispatcher) {
                cacheDir.mkdirs()
                val target = File(cacheDir, UUID.randomUUID().toString())
                target.writeBytes(audioBytes)
                target
            }
        } catch (e: IOException) {
            // A write error is shown only if this is still the latest load for the track.
            if (downloadGenerations[trackId] == downloadGeneration) showPlaybackError(trackId, e)
            return
        }
        val canCommit = !isClearing &&
            generation == this.generation.get() &&
            downloadGenerations[trackId] == downloadGeneration
        if (!canCommit) {
            // NonCancellable lets the orphaned file be deleted even if the scope is being
            // cancelled.
            withContext(NonCancellable + ioDispatcher) { file.delete() }
            return
        }
        if (currentTrackId == trackId) pauseAndReleaseActive()
        cachedFiles[trackId] = VoiceTrackRegistration(fingerprint, file, declaredDurationMillis)
        val state = trackStates.value[trackId] ?: VolumeLevel()
        updateTrackState(trackId, state.copy(isMediaReady = true, mediaDurationMillis = maxOf(state.mediaDurationMillis, declaredDurationMillis), errorText = null))
        previousFile?.let { deleteFileAsync(it) }
        if (autoPlayAfterLoad) togglePlayback(trackId)
    }

    /**
     * Advances through the group's order to the next track that has a cached file. With order [a,
     * b, c], a just finished and only c loaded, c is chosen. If a candidate fails to start, the
     * search continues after it, unless focus was denied. A completed id missing from the order
     * yields no candidate.
     */
    fun playNextInGroup(groupId: String, completedTrackId: String) {
        val order = tracksByGroup[groupId] ?: return
        var nextTrack: String? = completedTrackId
        while (true) {
            val finished = nextTrack ?: break
            val loadedTracks = cachedFiles.keys
            val candidate = order.dropWhile { it != finished }.drop(1).firstOrNull { it in loadedTracks }
            if (candidate == null) break
            activeGroupId = groupId
            // A started track keeps activeGroupId set so its own completion continues the chain.
            if (startPlayback(candidate)) break
            activeGroupId = null
            nextTrack = if (audioFocusDenied) null else candidate
        }
    }

    /**
     * Expects the previous player to be released already: togglePlayback does so first, and the
     * completion handler does so before moving on through the group. Returns false without
     * starting when the track has no cached file or no state, focus is refused, or the player
     * fails.
     */
    fun startPlayback(trackId: String): Boolean {
        val entry = cachedFiles[trackId] ?: return false
        val state = trackStates.value[trackId] ?: return false
        if (!requestAudioFocus(trackId)) return false
        playGeneration += 1
        val generation = playGeneration
        val nextPlayer = playerFactory.create()
        val playerResult = runCatching {
            nextPlayer.player.setDataSource(entry.file.absolutePath)
            nextPlayer.player.prepare()
            // The start position is kept below the real duration: with 5000 ms and a stored 7000
            // ms it becomes 4999; an unknown duration of -1 gives the range 0..0, so playback
            // starts at 0.
            val startPosition = state.clampedIndex().coerceIn(0, (nextPlayer.player.duration - 1).coerceAtLeast(0))
            if (startPosition > 0) nextPlayer.player.seekTo(startPosition)
            nextPlayer.player.setOnCompletionListener(PlaybackCompletionListener({
                // Acts only for the player that is still current, so a late callback from a
                // released player cannot stop a newer track.
                if (currentTrackId == trackId && playGeneration == generation) {
                    val groupId = activeGroupId
                    val completedState = trackStates.value[trackId]
                    pauseAndReleaseActive()
                    if (completedState != null) {
                        updateTrackState(trackId, completedState.copy(isPlaying = false, mediaPositionMillis = 0))
                    }
                    // The group is read before pauseAndReleaseActive clears activeGroupId,
                    // otherwise the chain would stop here.
                    groupId?.let { playNextInGroup(it, trackId) }
                }
            }, nextPlayer))
            nextPlayer.player.setOnErrorListener(MediaErrorListener({ error ->
                if (currentTrackId == trackId && playGeneration == generation) showPlaybackError(trackId, error)
            }, nextPlayer))
        }.onFailure {
            nextPlayer.player.runCatching { release() }
            // Focus was taken for this attempt, so it is given back when preparation fails.
            audioFocus.abandonFocus()
            showPlaybackError(trackId, it)
        }
        if (playerResult.isFailure) return false
        currentTrackId = trackId
        currentPlayer = nextPlayer
        // Falls back to the declared length when the player reports zero or a negative duration.
        val durationMillis = nextPlayer.player.duration.takeIf { it > 0 } ?: entry.declaredDurationMillis
        updateTrackState(trackId, state.copy(isMediaReady = true, isPlaying = true, mediaPositionMillis = state.clampedIndex(), mediaDurationMillis = durationMillis.coerceAtLeast(1), speedValue = playbackSpeed, errorText = null))
        applySpeed(nextPlayer)
        // Starts only if this player is still the current one for the track.
        if (currentTrackId != trackId || currentPlayer !== nextPlayer) return false
        val started = runCatching { nextPlayer.player.start() }
        started.exceptionOrNull()?.let {
            showPlaybackError(trackId, it)
            return false
        }
        positionJob?.cancel()
        // Publishes the position every 200 ms until the track changes, the play generation moves
        // on or the player can no longer report a position.
        positionJob = scope.launch {
            while (isActive && currentTrackId == trackId && playGeneration == generation) {
                val holder = currentPlayer ?: break
                val position = runCatching { holder.player.currentPosition }.getOrNull() ?: break
                val current = trackStates.value[trackId] ?: break
                updateTrackState(trackId, current.copy(mediaPositionMillis = position.coerceAtLeast(0)))
                delay(200)
            }
        }
        return true
    }

    /**
     * Handles three cases: pausing the current track while it plays, resuming it while it is
     * paused, or releasing whatever is current and starting this track from scratch.
     */
    fun togglePlayback(trackId: String) {
        val state = trackStates.value[trackId] ?: return
        if (currentTrackId == trackId && currentPlayer != null) {
            val player = currentPlayer?.player ?: return
            if (state.isPlaying) {
                val position = runCatching { player.currentPosition }.getOrDefault(state.mediaPositionMillis)
                runCatching { player.pause() }
                updateTrackState(trackId, state.copy(isPlaying = false, mediaPositionMillis = position))
                positionJob?.cancel()
                // Clearing the group means a paused track is not treated as part of a running
                // sequence; resuming sets the group again.
                activeGroupId = null
                audioFocus.abandonFocus()
            } else {
                if (!requestAudioFocus(trackId)) return
                activeGroupId = groupByTrack[trackId]
                val seekTarget = state.clampedIndex()
                // A seek is issued only when the clamped position differs from the saved one.
                if (seekTarget != state.mediaPositionMillis) player.runCatching { seekTo(seekTarget) }
                updateTrackState(trackId, state.copy(isPlaying = true, mediaPositionMillis = seekTarget))
                applySpeed(currentPlayer)
                player.runCatching { start() }.onFailure { showPlaybackError(trackId, it) }
                val generation = playGeneration
                positionJob?.cancel()
                positionJob = scope.launch {
                    while (isActive && currentTrackId == trackId && playGeneration == generation) {
                        val holder = currentPlayer ?: break
                        val position = runCatching { holder.player.currentPosition }.getOrNull() ?: break
                        val current = trackStates.value[trackId] ?: break
                        updateTrackState(trackId, current.copy(mediaPositionMillis = position.coerceAtLeast(0)))
                        delay(200)
                    }
                }
            }
            return
        }
        // Switching tracks releases the old player first, as startPlayback requires.
        pauseAndReleaseActive()
        activeGroupId = groupByTrack[trackId]
        if (!startPlayback(trackId)) activeGroupId = null
    }

    fun applySpeed(player: AudioPlayerHolder?) {
        player ?: return
        // Speed changes can throw on some player states; the failure is ignored and the player
        // keeps its current speed.
        runCatching { player.player.playbackParams = PlaybackParams().setSpeed(playbackSpeed).setPitch(1.0f) }
    }

    /**
     * Bumping the load generation makes any storeTrack still writing for this track discard its
     * file instead of committing it.
     */
    fun removeTrack(trackId: String) {
        if (currentTrackId == trackId) pauseAndReleaseActive()
        downloadGenerations[trackId] = (downloadGenerations[trackId] ?: 0L) + 1L
        cachedFiles.remove(trackId)?.let { deleteFileAsync(it.file) }
        trackJobs.remove(trackId)
        recentTrackIds.deviceIds.remove(trackId)
        trackStates.value = trackStates.value - trackId
    }

    /**
     * Cancels the scope at the end, so coroutines launched afterwards (loads, deletions, position
     * polling) are cancelled at once and the manager cannot be used after this.
     */
    fun reset() {
        generation.incrementAndGet()
        positionJob?.cancel(); positionJob = null
        currentPlayer?.let { holder ->
            holder.player.runCatching { stop() }
            holder.player.runCatching { release() }
        }
        currentPlayer = null
        currentTrackId = null
        audioFocus.abandonFocus()
        // Files are deleted here on the calling thread, not through deleteFileAsync.
        cachedFiles.values.forEach { entry -> entry.file.runCatching { delete() } }
        cachedFiles.clear()
        downloadGenerations.clear()
        trackJobs.clear()
        recentTrackIds.deviceIds.clear()
        tracksByGroup.clear()
        groupByTrack.clear()
        activeGroupId = null
        trackStates.value = emptyMap()
        scope.cancel()
    }

    /** Stops [trackId] if it is the one playing, keeping its position and its cached file. */
    fun stop(trackId: String) {
        if (currentTrackId == trackId) pauseAndReleaseActive()
    }

    /**
     * The common stop path: it saves the player's position, or the stored one if reading fails,
     * and it clears the current track and group. It also raises the play generation so pending
     * callbacks are ignored. Focus is abandoned even when nothing was playing.
     */
    fun pauseAndReleaseActive() {
        val trackId = currentTrackId
        val holder = currentPlayer
        if (trackId != null && holder != null) {
            val player = holder.player
            val state = trackStates.value[trackId] ?: VolumeLevel()
            val position = player.runCatching { currentPosition }.getOrDefault(state.mediaPositionMillis).coerceAtLeast(0)
            // Pausing a player that is not playing could throw, so the state is checked first;
            // both calls tolerate failure.
            if (player.runCatching { isPlaying }.getOrElse { false }) player.runCatching { pause() }
            updateTrackState(trackId, state.copy(isPlaying = false, mediaPositionMillis = position))
            player.runCatching { release() }
        }
        positionJob?.cancel(); positionJob = null
        currentPlayer = null
        currentTrackId = null
        playGeneration += 1
        activeGroupId = null
        audioFocus.abandonFocus()
    }

    fun updateTrackState(trackId: String, state: VolumeLevel) {
        // Each update builds a new map, so StateFlow collectors see a changed value rather than a
        // mutated one.
        trackStates.value = trackStates.value + (trackId to state)
    }

    /**
     * Without an AudioManager focus counts as granted. Any earlier request is abandoned before a
     * new transient request is made. Any negative focus change, such as a loss, transient loss or
     * duck request, stops and releases playback.
     */
    fun requestAudioFocus(trackId: String): Boolean {
        audioFocusDenied = false
        val onFocusLoss: () -> Unit = ::pauseAndReleaseActive
        val audioManager = audioFocus.audioManager ?: return true
        audioFocus.abandonFocus()
        val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAcceptsDelayedFocusGain(false)
            .setOnAudioFocusChangeListener(
                AudioManager.OnAudioFocusChangeListener { focusChange -> if (focusChange < 0) onFocusLoss() },
                Handler(Looper.getMainLooper())
            )
            .build()
        if (audioManager.requestAudioFocus(focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // The flag tells playNextInGroup to stop trying later tracks, since they would be
            // refused too.
            audioFocusDenied = true
            val state = trackStates.value[trackId] ?: VolumeLevel()
            updateTrackState(trackId, state.copy(isPlaying = false, errorText = "Звук занят другим приложением"))
            activeGroupId = null
            return false
        }
        audioFocus.focusRequest = focusRequest
        return true
    }

    /**
     * Deletion runs on the IO dispatcher, and a failed or missing file is ignored.
     */
    fun deleteFileAsync(file: File) {
        scope.launch(ioDispatcher) { file.runCatching { delete() } }
    }

    /**
     * Any error on the current track also stops it; the throwable's message is shown, or a fixed
     * text when it has none.
     */
    fun showPlaybackError(trackId: String, throwable: Throwable) {
        if (currentTrackId == trackId) pauseAndReleaseActive()
        val state = trackStates.value[trackId] ?: VolumeLevel()
        updateTrackState(trackId, state.copy(isPlaying = false, errorText = throwable.message ?: "Не удалось воспроизвести запись"))
    }

    /**
     * Throws if a clear is already running. It stops playback and forgets all cached files, bumps
     * every load generation and flags each state as clearing while the directory is emptied.
     * afterClear then runs. The flags are reset in finally even if deletion or the callback fails,
     * and loadTrack ignores calls in the meantime.
     */
    suspend fun clearAll(afterClear: suspend () -> Unit) {
        check(!isClearing) { "Очистка уже выполняется" }
        isClearing = true
        generation.incrementAndGet()
        pauseAndReleaseActive()
        cachedFiles.clear()
        // Only tracks that already have a load counter get bumped; a storeTrack in flight also
        // fails the isClearing and global generation checks.
        downloadGenerations.replaceAll { _, value -> value + 1L }
        trackStates.value = trackStates.value.mapValues { (_, state) ->
            state.copy(isMediaReady = false, isPlaying = false, isClearing = true)
        }
        try {
            cacheCleanupJob.join()
            withContext(ioDispatcher) { clearCache() }
            afterClear()
        } finally {
            isClearing = false
            trackStates.value = trackStates.value.mapValues { (_, state) -> state.copy(isClearing = false) }
        }
    }

    /**
     * Deletes only regular files lying directly in the cache directory; a subdirectory, or a file
     * that cannot be deleted yet still exists, fails a check and throws IllegalStateException,
     * ending the pass.
     */
    fun clearCache() {
        if (!cacheDir.exists()) return
        val base = cacheDir.canonicalFile
        Files.newDirectoryStream(cacheDir.toPath()).use { entries ->
            entries.forEach { path ->
                val file = path.toFile()
                check(file.canonicalFile.parentFile == base && file.isFile)
                check(file.delete() || !file.exists())
            }
        }
    }
}
