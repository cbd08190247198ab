// Stand-in for Compose foundation's MutatorMutex (under the name u0.f0_2): a = the current mutator, b = the mutex that serializes the work.
package u0;

import java.util.concurrent.atomic.AtomicReference;

public class f0_2 {
    public final AtomicReference<e0_2> a = new AtomicReference<>(null);
    public final kotlinx.coroutines.sync.Mutex b = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
