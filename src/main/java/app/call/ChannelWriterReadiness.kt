package app.call

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the main thread has run the session work queued before this call (the same queue
 * that [ChannelWriter.post] uses). True once it has; false when the main thread takes no more work.
 */
internal suspend fun ChannelWriter.awaitReady(): Boolean = suspendCancellableCoroutine { continuation ->
    val posted = post {
        if (continuation.isActive) continuation.resume(true)
    }
    if (!posted) continuation.resume(false)
}
