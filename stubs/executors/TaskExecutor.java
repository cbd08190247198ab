// Stand-in for AndroidX WorkManager's SerialExecutor (its task executor's background executor), named
// executors.TaskExecutor by the code.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
