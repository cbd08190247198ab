package app.chat2

import android.util.Log

private suspend fun ChatRepository.publishForegroundPresence(foreground: Boolean) {
    // Every failure, including one in ensureForegroundSync, is logged and swallowed, so a failed
    // presence update never reaches the caller.
    runCatching {
        ensureForegroundSync()
        val ttl = CacheStore.instance.ttlFor(userId)
        requestJson(
            "/v1/presence/foreground",
            "PUT",
            IntClamp.foregroundBody(
                foreground,
                ttl,
                null,
                CallEvidence.resolve(
                    CallEvidence(
                        appContext,
                        1
                    )
                ),
            ),
        )
    }.onFailure { cause -> Log.w("OrbitalkServer", "Foreground presence update failed", cause) }
}
