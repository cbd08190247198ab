/*
 * Runs one bounded fetch for a session and reports why it stopped. It first resolves storage for
 * the request, resets the value to the playback's initial state and marks the session started.
 * Then it takes a ConnectionQuality snapshot and streams into a collector that shares a limit
 * flag. finish is called both after normal completion and on cancellation.
 */
package app.flow.bound

import app.call.ui.ComposeEffectLambda
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.BooleanRef

suspend fun BoundedFetchCoroutine(
    query: Session,
    request: Any,
    playback: ApkPartialState,
    runHook: Long,
    wrapsExceptions: (Session) -> Unit
): Outcome {
    try {
        query.quality.storage = query.storageRegistry.provider(request)
        query.value.value = playback.initial
        query.started.value = true
        // The snapshot is taken after storage is assigned, so it holds the newly resolved
        // provider.
        val snapshot = query.quality.let { source ->
            ConnectionQuality(source.id, source.valueState.value, Bounds.toSnapshot(source.storage), source.startElapsed, Long.MIN_VALUE, source.active)
        }
        // The flag is handed only to the collector, so only its callbacks can turn the result into
        // BoundReached.
        val reachedLimit = BooleanRef()
        val collector = ComposeEffectLambda(query, snapshot, wrapsExceptions, reachedLimit, 16)
        Bounds.fetchBounded(snapshot, playback, runHook, collector)
        val reason = if (reachedLimit.element) CallHost.BoundReached else CallHost.Finished
        query.finish()
        return Outcome(snapshot, reason)
    } catch (thrown: CancellationException) {
        query.finish()
        throw thrown
    }
}
