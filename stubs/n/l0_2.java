// Stand-in for Compose foundation's MutatorMutex (under the name n.l0_2): a = the current mutator, b = the mutex that serializes the work.
package n;

import java.util.concurrent.atomic.AtomicReference;

public class l0_2 {
    public final AtomicReference<k0_2> a = new AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
