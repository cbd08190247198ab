package app.glue

import app.call.CallSyncManager
import app.collection.ObjectList
import app.frame.FrameAwaiter
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Kind 19: takes a cancelled frame awaiter back out of the frame clock's queue (CallSyncManager's
 * lock, counter and list). Only an awaiter of the current batch is still queued, so the removal
 * happens only while the generation read at registration is the counter's generation.
 */
class AwaiterRemoval(
    private val awaiter: FrameAwaiter,
    private val clock: CallSyncManager,
    private val generation: Ref.IntRef,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        synchronized(clock.first!!) {
            val counter = clock.third as AtomicInteger
            if ((counter.get() ushr 27) and 0xf != generation.element) {
                return
            }
            if ((clock.fourth as ObjectList).remove(awaiter)) {
                counter.decrementAndGet()
            }
        }
    }
}
