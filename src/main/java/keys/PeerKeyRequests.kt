package keys

import java.util.concurrent.ConcurrentHashMap

/** Peers whose public key is still to be fetched; the repository adds an id when it lacks the key. */
class PeerKeyRequests(
	@JvmField val pendingPeerOwnerIds: MutableSet<String> = ConcurrentHashMap.newKeySet(),
)
