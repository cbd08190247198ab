package app.common

import app.hashing.DispatchLambda

/**
 * The shared lambdas of app.hashing.DispatchLambda as typed functions: kind 26 tells whether a
 * call is still ringing, kind 27 gives when its ringing expires.
 */
class CallFieldSelector<R>(private val kind: Int) : (Any?) -> R {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(item: Any?): R = DispatchLambda(kind).f(item) as R
}
