package app.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import app.core.Counter
import app.core.PttSession
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Listens for one location fix (ArchiveLocationTask.requestSingleLocation): the first fix taken at
 * or after [requestStartedAt] (any fix when [requireFreshFix] is off) resumes [continuation] and
 * stops the updates. An older fix is kept once in [fallback] as the cached fallback, [published]
 * marking that it was kept; a disabled provider resumes with null.
 */
class SingleFixListener(
	private val continuation: CancellableContinuation<Location?>,
	private val requireFreshFix: Boolean,
	private val requestStartedAt: Long,
	private val published: Counter,
	private val fallback: PttSession,
	private val manager: LocationManager,
) : LocationListener {
	override fun onLocationChanged(location: Location) {
		if (!continuation.isActive) return
		if (!requireFreshFix || location.time >= requestStartedAt) {
			manager.removeUpdates(this)
			continuation.resume(location)
		} else if (!published.element) {
			published.element = true
			fallback.element = location
		}
	}

	override fun onProviderDisabled(provider: String) {
		if (!continuation.isActive) return
		manager.removeUpdates(this)
		continuation.resume(null)
	}
}
