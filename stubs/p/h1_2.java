// Stand-in for Compose foundation's MutatorMutex, named p.h1_2 by the code: a = the current mutator, b = the mutex that
// serializes the work; a(mutex, mutator) makes the mutator current (MutatorMutex.tryMutate's first step).
package p;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public class h1_2 {
    public final AtomicReference<g1_2> a = new AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /**
     * Makes [a1] the current mutator of [a0]: a running mutator of higher priority wins (the new one
     * fails with CancellationException); otherwise the previous one is cancelled.
     */
    public static Object a(Object a0, Object a1) {
        h1_2 mutex = (h1_2) a0;
        g1_2 mutator = (g1_2) a1;
        while (true) {
            g1_2 previous = mutex.a.get();
            if (previous != null && mutator.a.compareTo(previous.a) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.a.compareAndSet(previous, mutator)) {
                if (previous != null) {
                    previous.b.cancel(new CancellationException("Mutation interrupted"));
                }
                return null;
            }
        }
    }
}
