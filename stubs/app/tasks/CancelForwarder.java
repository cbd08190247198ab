// Stand-in for Google Play services' OnCanceled completion listener entry, named app.tasks.CancelForwarder by the code.
package app.tasks;

import java.util.concurrent.Executor;

public class CancelForwarder implements ArchiveProbeResult.Entry {
    private final Executor executor;
    private final ArchiveProbeResult.CanceledListener listener;

    public CancelForwarder(Executor executor, ArchiveProbeResult.CanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(ArchiveProbeResult task) {
        if (task.isCanceled()) executor.execute(listener::onCanceled);
    }
}
