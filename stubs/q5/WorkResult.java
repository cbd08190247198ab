// Stand-in for AndroidX WorkManager's ListenableWorker.Result, named q5.WorkResult by the code.
package q5;

public abstract class WorkResult extends androidx.work.ListenableWorker.Result {
    protected WorkResult(int kind, androidx.work.Data outputData) {
        super(kind, outputData);
    }
}
