// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Success, named q5.WorkSuccess by the code.
package q5;

public class WorkSuccess extends WorkResult {
    public WorkSuccess() {
        super(0, androidx.work.Data.EMPTY);
    }

    public WorkSuccess(androidx.work.Data outputData) {
        super(0, outputData);
    }
}
