// Stand-in for AndroidX WorkManager's androidx.work.WorkInfo (its State).
package androidx.work;

public class WorkInfo {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }

        /** isFinished */
        public boolean a() {
            return isFinished();
        }
    }
}
