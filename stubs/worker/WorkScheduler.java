// Stand-in for AndroidX WorkManager's Processor, named worker.WorkScheduler by the code: the running work by spec id,
// the runs (start tokens) of each, and the listeners told when a run ends.
package worker;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class WorkScheduler implements x5.a_2 {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final Context appContext;
    /** The configuration. */
    public final q5.b_2 clock;
    public final Executors taskExecutor;
    public final WorkDatabase database;
    public final List<ExecutionListener> listeners = new ArrayList<>();
    /** Running wrappers by work spec id. */
    public final Map wrappers = new HashMap();
    /** The runs (PendingWork sets) by work spec id. */
    public final Map dependentsByWork = new HashMap();

    public WorkScheduler(Context appContext, q5.b_2 clock, Executors taskExecutor, WorkDatabase database) {
        this.appContext = appContext;
        this.clock = clock;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    /** getWorkerWrapperUnsafe */
    public WorkerWrapper runningWork(String workSpecId) {
        return (WorkerWrapper) wrappers.get(workSpecId);
    }

    /** cleanUpWorkerUnsafe: forgets the wrapper and its runs. */
    public WorkerWrapper removeRunning(String workSpecId) {
        dependentsByWork.remove(workSpecId);
        return (WorkerWrapper) wrappers.remove(workSpecId);
    }

    /** WorkManager's TaskExecutor: the serial background executor and its coroutine dispatcher. */
    public static class Executors extends x8.u_2 {
        public final Object executor;
        public final Object dispatcher;

        public Executors(Executor executor) {
            this.executor = executor;
            this.dispatcher = new coroutines.TaskDispatcher(executor);
        }
    }
}
