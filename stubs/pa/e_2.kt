// Stand-in for kotlinx.coroutines.flow's ChannelFlow (kotlinx.coroutines.flow.internal), named pa.e_2 by the code:
// d its context, e its buffer capacity, f what a full buffer does.
package pa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

abstract class e_2(@JvmField val d: CoroutineContext, @JvmField val e: Int, @JvmField val f: BufferOverflow)
