// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Retry, named q5.WorkRetry by the code.
package q5;

public class WorkRetry extends WorkResult {
    public WorkRetry() {
        super(1, androidx.work.Data.EMPTY);
    }
}
