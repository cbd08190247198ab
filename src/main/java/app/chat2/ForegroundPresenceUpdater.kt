/*
 * Sends a PUT to the foreground presence endpoint saying whether the app is in the foreground. The
 * body carries the user's cached active-until value and the loaded classification state.
 * ForegroundPresenceUpdater is a suspend lambda that runs this for its fixed flag.
 */
package app.chat2

import android.util.Log
import app.cache.CacheStore
import app.io.IntClamp

internal suspend fun ChatRepository.publishForegroundPresence(foreground: Boolean) {
    // Any throwable from the sync, the cache read or the request is logged here and never reaches
    // the caller.
    runCatching {
        ensureForegroundSync()
        val ttl = CacheStore.INSTANCE.getActiveUntil(userId)
        requestJson(
            "/v1/presence/foreground",
            "PUT",
            IntClamp.foregroundBody(
                foreground,
                ttl,
                null,
                ClassificationStore(
                        appContext,
                        1
                    ).loadState(),
            ),
        )
    }.onFailure { cause -> Log.w("OrbitalkServer", "Foreground presence update failed", cause) }
}

/**
 * The job that publishes whether push-to-talk holds the app in the foreground
 * (PttViewModel.setPttActive): the repository, an unused continuation and the flag.
 */
class ForegroundPresenceUpdater(
    private val repository: ChatRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val foreground: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.publishForegroundPresence(foreground)
    }
}
