// Stand-in for Google datatransport's SynchronizationGuard, named tasks.TaskQueue by the code: runs each critical
// section in turn, one at a time.
package tasks;

public class TaskQueue implements queue.QueueHandle {
    private final Object lock = new Object();

    public void enqueue(Runnable section) {
        synchronized (lock) {
            section.run();
        }
    }
}
