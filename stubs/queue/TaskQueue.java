// Stand-in for datatransport's serial task queue (enqueue runs work in order on its executor), named queue.TaskQueue by the code.
package queue;

public class TaskQueue implements queueapi.QueueHandle {
    public final java.util.concurrent.Executor executor;

    public TaskQueue(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
