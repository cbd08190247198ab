package app.call

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resolves the ICE configuration that a media start hands to the call engine. */
internal object CameraPermissionHelper {
    /**
     * Fetches the configuration off the main thread. Null when the start stopped being current
     * meanwhile, or when the fetch failed (then onFailure is told).
     */
    suspend fun resolve(fetch: ToggleState, isCurrent: () -> Boolean, onFailure: MessageContent): IceConfigResult? {
        val result = try {
            Result.success(withContext(Dispatchers.IO) { fetch() })
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        if (!isCurrent()) return null
        result.exceptionOrNull()?.let { onFailure(it); return null }
        return result.getOrNull()
    }
}
