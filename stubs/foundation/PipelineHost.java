// Stand-in for Compose foundation's internals (a mutator mutex and its coroutine blocks), named
// foundation.PipelineHost by the code: the tracked jobs, the pending one, and the scope they run in.
package foundation;

public class PipelineHost {
    public final collection.ScatterMap jobs = new collection.ScatterMap();
    public interaction.TrackedJob pendingJob;
    public Object started;
    public kotlinx.coroutines.CoroutineScope coroutineScope;
    public boolean paused;

    public PipelineHost(kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.coroutineScope = coroutineScope;
    }

    public void pauseAll() {
        paused = true;
    }

    public void resetState() {
        started = null;
        paused = false;
    }

    public kotlinx.coroutines.CoroutineScope scope() {
        return coroutineScope;
    }
}
