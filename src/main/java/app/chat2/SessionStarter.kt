package app.chat2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the process-wide presence store (app.cache.CacheStore) for the repository. Kind 0 takes
 * the foreground changes (true while the app is in the foreground) and publishes the device's
 * foreground presence; kind 1 takes the shared presence state and shows the archived presence
 * again, offline until the server reports otherwise.
 */
class SessionStarter(private val repository: ChatRepository, private val kind: Int) : FlowCollector<Any?> {
	private var latest: Any? = null

	override suspend fun emit(value: Any?) {
		latest = value
		refreshSession()
	}

	/** Applies the last value taken from the flow. */
	suspend fun refreshSession(): Any? {
		when (kind) {
			0 -> repository.publishForegroundPresence(latest == true)
			else -> repository.refreshPresence()
		}
		return Unit
	}
}
