// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest.Builder, named q5.OneTimeWorkRequestBuilder by the code.
package q5;

public class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    protected androidx.work.WorkRequest buildInternal() {
        return new OneTimeWorkRequest(this);
    }
}
