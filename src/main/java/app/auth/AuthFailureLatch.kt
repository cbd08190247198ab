package app.auth

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Trips once when the server rejects the session's credentials: [expired] is set by the first
 * 401, and only that one reaches [listener].
 */
class AuthFailureLatch(@JvmField val listener: Listener) {
	fun interface Listener {
		fun onSessionExpired()
	}

	@JvmField
	val expired: AtomicBoolean = AtomicBoolean(false)
}
