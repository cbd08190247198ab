// Stand-in for kotlinx.coroutines.sync.SemaphoreAndMutexImpl (under the name ta.g_2; release as c): hands on to a
// real kotlinx Mutex.
package ta;

public class g_2 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public g_2() {
    }

    public final void c() {
        mutex.unlock(null);
    }
}
