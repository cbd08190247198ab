// Stand-in for DataStore's DataStoreImpl (androidx.datastore.core.DataStoreImpl), named e4.a0_2 by the code: f its
// scope, k its in-memory state cache, o the actor that takes update messages one at a time. The stand-in keeps the
// data in memory only; it starts with initialValue.
package e4

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicInteger

class a0_2(@JvmField val f: la.y_2, initialValue: Any?) {
    @JvmField val k = Cache(initialValue)
    @JvmField val o = Actor(this)

    /** updateData(transform): the update goes through the actor, and the caller waits for its result. */
    suspend fun b(transform: Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        o.offer(m0_2(transform as Function2<*, *, *>, ack, k.b(), kotlin.coroutines.coroutineContext))
        return ack.await()
    }

    /** DataStoreInMemoryCache: a the flow of states, b() the current one. */
    class Cache(initialValue: Any?) {
        @JvmField val a = MutableStateFlow<t0_2>(c_2(initialValue, initialValue.hashCode(), 0))

        fun b(): t0_2 = a.value
    }

    /** SimpleActor: d its scope, f the message queue, g the count of messages not yet consumed. */
    class Actor(private val store: a0_2) : suspend () -> Unit {
        @JvmField val d: Any = store.f
        @JvmField val f: Any = Channel<Any?>(Channel.UNLIMITED)
        @JvmField val g: Any = z8.c_2(0)

        @Suppress("UNCHECKED_CAST")
        fun offer(message: m0_2) {
            val result = (f as Channel<Any?>).trySend(message)
            check(result.isSuccess)
            if (((g as z8.c_2).e as AtomicInteger).getAndIncrement() == 0) {
                (d as CoroutineScope).launch { consume() }
            }
        }

        /** Run as a suspend block, the actor runs its consumer. */
        override suspend fun invoke() = consume()

        /** The consumer: applies each queued update to the current data and completes its acknowledgement. */
        @Suppress("UNCHECKED_CAST")
        suspend fun consume() {
            val remaining = (g as z8.c_2).e as AtomicInteger
            check(remaining.get() > 0)
            do {
                kotlin.coroutines.coroutineContext.ensureActive()
                val message = (f as Channel<Any?>).receive() as m0_2
                try {
                    val current = store.k.b()
                    val value = (current as? c_2)?.b
                    val transform = message.a as suspend (Any?) -> Any?
                    val updated = kotlinx.coroutines.withContext(message.d) { transform(value) }
                    if (updated != value) {
                        store.k.a.value = c_2(updated, updated.hashCode(), current.a + 1)
                    }
                    message.b.complete(updated)
                } catch (e: Throwable) {
                    message.b.completeExceptionally(e)
                }
            } while (remaining.decrementAndGet() != 0)
        }
    }
}
