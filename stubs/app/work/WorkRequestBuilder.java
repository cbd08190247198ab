// Stand-in for AndroidX WorkManager's androidx.work.WorkRequest.Builder, named app.work.WorkRequestBuilder by the code.
package app.work;

public abstract class WorkRequestBuilder extends androidx.work.WorkRequest.Builder<WorkRequestBuilder, androidx.work.WorkRequest> {
    protected WorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }
}
