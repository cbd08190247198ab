// Stand-in for WorkManager's TaskExecutor (its serial background executor), named executors.WorkExecutor by the code.
package executors;

public class WorkExecutor {
    public final config.SerialRunner serialRunner;

    public WorkExecutor(java.util.concurrent.Executor background) {
        this.serialRunner = new config.SerialRunner(background);
    }
}
