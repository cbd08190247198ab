package app.chat3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.chat2.ContactRequestAction
import app.chat2.ContactLink as PeerLink
import app.call.ui.CoroutineJob

/**
 * Runs the repository task for the peer and action on the IO dispatcher.
 */
suspend fun SuspendPipeline(
    apiRepository: ApiRepository,
    s: PeerLink,
    commandLength: ContactRequestAction
): Any? {
    // The peer and action are passed with a null argument and 23, then run on the IO dispatcher.
    return withContext(Dispatchers.IO, suspendBlock(CoroutineJob(apiRepository, s, commandLength, null, 23)))
}

/**
 * Emits the result of applying [f] to [value].
 */
suspend fun FlowCollector<Any?>.SuspendPipeline(
    f: suspend (Any?) -> Any?,
    value: Any?
) {
    // The emitted value is whatever f returns, including null.
    emit(f(value))
}

/**
 * Emits the result of combining the first four [values].
 */
suspend fun FlowCollector<Any?>.SuspendPipeline(
    transform: suspend (Any?, Any?, Any?, Any?) -> Any?,
    values: Array<Any?>
) {
    // The array needs at least four elements; any beyond the fourth are ignored.
    emit(transform.invoke(values[0], values[1], values[2], values[3]))
}
