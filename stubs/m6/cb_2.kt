// Stand-in for Compose foundation's MutatorMutex.mutateWith block (androidx.compose.foundation), named m6.cb_2 by the
// code: runs block on receiver while holding mutex (a kotlinx Mutex when one is given), at the given priority.
package m6

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class cb_2(
    private val priority: Any?,
    private val mutex: Any?,
    private val block: Any?,
    private val receiver: Any?,
    continuation: Any?
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        val run = block as suspend (Any?) -> Any?
        return if (mutex is Mutex) mutex.withLock { run(receiver) } else run(receiver)
    }
}
