// Stand-in for Play services' priority-setting runnable (com.google.android.gms.common.util.concurrent), named
// g8.PriorityRunnable by the code: sets the thread priority, then runs the wrapped runnable.
package g8;

public final class PriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(priority);
        runnable.run();
    }
}
