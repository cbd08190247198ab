package app.callbacks

import android.util.Log

/** Result callbacks of background sends; kind 29 takes the PTT listen receipt's outcome (null on success) and logs a failure. */
class ListenResultLambda(private val kind: Int) : (Throwable?) -> Unit {
	override fun invoke(failure: Throwable?) {
		if (failure != null) {
			Log.w("KlavsutsHubServer", "PTT listened receipt failed", failure)
		}
	}
}
