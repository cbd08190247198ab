// Stand-in for AndroidX WorkManager's androidx.work.OneTimeWorkRequest.
package androidx.work;

public class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(WorkRequest.Builder<?, ?> builder) {
        super(builder);
    }

    public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
        return new Builder(workerClass).build();
    }

    public static class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        protected OneTimeWorkRequest buildInternal() {
            return new OneTimeWorkRequest(this);
        }
    }
}
