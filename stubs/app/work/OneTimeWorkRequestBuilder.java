// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest.Builder, named app.work.OneTimeWorkRequestBuilder by the code.
package app.work;

public class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    protected androidx.work.WorkRequest buildInternal() {
        return new OneTimeWorkRequest(this);
    }
}
