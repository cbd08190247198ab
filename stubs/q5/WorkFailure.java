// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Failure, named q5.WorkFailure by the code.
package q5;

public class WorkFailure extends WorkResult {
    public WorkFailure() {
        super(2, androidx.work.Data.EMPTY);
    }

    public WorkFailure(androidx.work.Data outputData) {
        super(2, outputData);
    }
}
