package app.chat3

import app.chat2.RequestOutcome

/**
 * The outcome callback that a view-model send hands to the repository; kind 12 passes the voice
 * message send's outcome on to the screen's [onResult].
 */
class SendResultLambda(private val kind: Int, private val owner: Any?, private val onResult: aa.c_2) : (RequestOutcome) -> Unit {
	override fun invoke(outcome: RequestOutcome) {
		onResult.f(outcome)
	}
}
