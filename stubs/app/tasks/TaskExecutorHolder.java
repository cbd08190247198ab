// Stand-in for Google Play services' TaskExecutors.zza (an executor that runs at once on the calling thread), named
// app.tasks.TaskExecutorHolder by the code.
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    private TaskExecutorHolder() {
    }

    public static final Executor immediate = Runnable::run;
}
