// Stand-in for AndroidX WorkManager's androidx.work.WorkInfo.State, named app.work.WorkInfoState by the code.
package app.work;

public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
