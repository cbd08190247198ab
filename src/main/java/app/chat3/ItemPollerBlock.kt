package app.chat3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scroll.ImageLoader

/**
 * The coroutine block that Java callers launch as `new ItemPoller(...)` (PttStateLambda): it runs the
 * poll in ItemPoller.kt (ItemPoller) with the captured list state and flags.
 */
class ItemPoller(
    private val host: ImageLoader,
    private val autoScroll: Boolean,
    private val reverse: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ItemPoller(host, autoScroll, reverse)
    }
}
