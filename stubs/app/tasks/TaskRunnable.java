// Stand-in for Google Play services' Tasks.call runnable (runs the callable and completes the task with its result or
// failure), named app.tasks.TaskRunnable by the code.
package app.tasks;

import java.util.concurrent.Callable;

public class TaskRunnable implements Runnable {
    private final ArchiveProbeResult task;
    private final Callable<?> callable;

    public TaskRunnable(int kind, ArchiveProbeResult task, Callable<?> callable, boolean unused) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
