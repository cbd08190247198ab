// Stand-in for AndroidX WorkManager's androidx.work.ListenableWorker and its Result.
package androidx.work;

import android.content.Context;
import java.util.Set;
import java.util.UUID;

public abstract class ListenableWorker {
    public final Context mAppContext;
    public final WorkerParameters mWorkerParams;
    /**
     * Only this stub's WorkManager sets this flag, directly when it cancels work, and then calls
     * onStopped; WorkManager's ListenableWorker sets it through its own stop method.
     */
    volatile boolean mStopped;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.mAppContext = appContext;
        this.mWorkerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public final UUID getId() {
        return mWorkerParams.mId;
    }

    public final Data getInputData() {
        return mWorkerParams.mInputData;
    }

    public final Set<String> getTags() {
        return mWorkerParams.mTags;
    }

    public final int getRunAttemptCount() {
        return mWorkerParams.mRunAttemptCount;
    }

    public final boolean isStopped() {
        return mStopped;
    }

    public void onStopped() {
    }

    /** Runs the work on the calling thread and gives its result (WorkManager's startWork, made blocking). */
    protected abstract Result runWork() throws Exception;

    public abstract static class Result {
        static final int SUCCESS = 0;
        static final int RETRY = 1;
        static final int FAILURE = 2;

        final int kind;
        private final Data outputData;

        protected Result(int kind, Data outputData) {
            this.kind = kind;
            this.outputData = outputData;
        }

        public Data getOutputData() {
            return outputData;
        }

        public static Result success() {
            return new Success(Data.EMPTY);
        }

        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure(Data.EMPTY);
        }

        public static Result failure(Data outputData) {
            return new Failure(outputData);
        }

        @Override
        public String toString() {
            return (kind == SUCCESS ? "Success" : kind == RETRY ? "Retry" : "Failure") + " {" + outputData + "}";
        }

        public static class Success extends Result {
            public Success(Data outputData) {
                super(SUCCESS, outputData);
            }
        }

        public static class Retry extends Result {
            public Retry() {
                super(RETRY, Data.EMPTY);
            }
        }

        public static class Failure extends Result {
            public Failure(Data outputData) {
                super(FAILURE, outputData);
            }
        }
    }
}
