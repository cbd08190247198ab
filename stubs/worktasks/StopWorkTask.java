// Stand-in for WorkManager's StopWorkRunnable, named worktasks.StopWorkTask by the code.
package worktasks;

public class StopWorkTask implements Runnable {
    private final work.WorkProcessor processor;
    private final work.StartToken token;
    private final boolean stopInForeground;
    private final int reason;

    public StopWorkTask(work.WorkProcessor processor, work.StartToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Ignores stopInForeground, which StopWorkRunnable uses to stop foreground work.
        processor.stopWork(token, reason);
    }
}
