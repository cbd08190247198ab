// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (Executor.asCoroutineDispatcher, WorkManager's task
// coroutine dispatcher), named coroutines.TaskDispatcher by the code: dispatches onto its executor.
package coroutines;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
