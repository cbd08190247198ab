// Stand-in for kotlinx.coroutines' ProducerCoroutine (kotlinx.coroutines.channels), named na.q_2 by the code: the
// channel a producer block sends into, read as a ReceiveChannel; k0 starts the producer block on it.
package na

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class q_2(private val context: CoroutineContext, private val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    /** start(start, receiver, block): runs block in a producer scope over the channel, which closes when it ends. */
    @Suppress("UNCHECKED_CAST")
    fun k0(start: CoroutineStart, receiver: Any?, block: Any?) {
        val job = CoroutineScope(context).launch(start = start) {
            val producer = object : ProducerScope<Any?>, CoroutineScope by this, SendChannel<Any?> by channel {
                override val channel: SendChannel<Any?> get() = this@q_2.channel
            }
            (block as suspend (Any?) -> Any?).invoke(producer)
        }
        job.invokeOnCompletion { cause -> channel.close(cause) }
    }
}
