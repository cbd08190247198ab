// Stand-in for a datatransport scheduling lambda (kind and captured target), named views.TaskQueueService by the code.
// The work it would hand to the transport backend is not run here: nothing is uploaded.
package views;

public final class TaskQueueService implements Runnable {
    public final int kind;
    public final Object target;

    public TaskQueueService(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
