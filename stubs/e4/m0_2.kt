// Stand-in for DataStore's update message (androidx.datastore.core.Message.Update), named e4.m0_2 by the code: the
// transform, the acknowledgement the caller waits on, the state it last saw and the caller's context.
package e4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

class m0_2(
    @JvmField val a: Function2<*, *, *>,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: t0_2?,
    @JvmField val d: CoroutineContext
)
