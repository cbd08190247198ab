package z8

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * A small holder whose [kind] names its use: the repository's pending peers (7), whose
 * [flushAvailable] hands out the peers that became available; the receipt tracker (8), which keeps
 * the last dispatched checkpoint; and the voice recorder's pending chunk (29), an atomic reference
 * in [value].
 */
class ListGrouper @JvmOverloads constructor(
	@JvmField val kind: Int,
	@JvmField val enabled: Boolean = true,
) {
	@JvmField
	val value: Any? = if (kind == 29) AtomicReference<Any?>() else null

	@JvmField
	var lastCheckpoint: Any? = null

	/** Peer owner ids waiting to be handed out. */
	@JvmField
	val pending: MutableSet<String> = ConcurrentHashMap.newKeySet()

	/** Removes and returns the pending ids that are in [available]; the others stay pending. */
	fun flushAvailable(available: Set<String>): List<String> = synchronized(pending) {
		val ready = pending.filter { it in available }
		pending.removeAll(ready.toSet())
		ready
	}
}
