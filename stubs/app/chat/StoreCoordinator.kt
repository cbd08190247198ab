// Stand-in for androidx.datastore.core.SingleProcessCoordinator: sequence is its version counter (SharedCounter).
package app.chat

import java.util.concurrent.atomic.AtomicInteger

class StoreCoordinator {
    @JvmField val sequence = SharedCounter()

    class SharedCounter {
        @JvmField val counter = AtomicInteger(0)
    }
}
