package app.call

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/**
 * One mutex per account history and device: the call-recovery timer and the history sync of the
 * same history and device take the same mutex, so they do not interleave.
 */
object CallCaches {
    private val mutexes = ConcurrentHashMap<Pair<Any?, Any?>, Mutex>()

    /** The mutex of the history (by its key) for the device. */
    fun mutexFor(historyKey: Any?, deviceId: Any?): Mutex =
        mutexes.getOrPut(historyKey to deviceId) { Mutex() }

    /** The same mutex, as the chat repository names it (history id and session key). */
    fun cachedFor(historyId: Any?, key: Any?): Mutex = mutexFor(historyId, key)
}
