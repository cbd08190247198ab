// Stand-in for Play services' Task (com.google.android.gms.tasks.zzw): its lock, completion flags, exception and
// result, named tasks.ArchiveProbeResult by the code.
package tasks;

public class ArchiveProbeResult {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskException(exception);
            }
            return result;
        }
    }

    /**
     * Unlike Play services, a second completion throws plain IllegalStateException rather than
     * DuplicateTaskCompletionException, and completing notifies no listeners.
     */
    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = failure;
        }
    }
}
