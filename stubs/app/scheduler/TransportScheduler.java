// Stand-in for datatransport's DefaultScheduler (com.google.android.datatransport.runtime.scheduling), named
// app.scheduler.TransportScheduler by the code; it is the stand-in w6.a_2 built from all its parts.
package app.scheduler;

import app.backend.TransportBackends;
import app.eventstore.TransportEventStore;
import app.guard.TransportGuard;
import java.util.concurrent.Executor;

public class TransportScheduler extends w6.a_2 {
    public final TransportBackends backends;
    public final Object workScheduler;
    public final TransportEventStore eventStore;
    public final TransportGuard guard;

    public TransportScheduler(Executor executor, TransportBackends backends, Object workScheduler,
                              TransportEventStore eventStore, TransportGuard guard) {
        super(executor);
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
