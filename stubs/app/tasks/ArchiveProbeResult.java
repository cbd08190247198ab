// Stand-in for Google Play services' Task implementation (a result, a failure or a cancellation, and a queue of
// listeners run on their executors once it completes), named app.tasks.ArchiveProbeResult by the code.
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class ArchiveProbeResult {
    /** OnSuccessListener. */
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    /** OnFailureListener. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    /** OnCanceledListener. */
    public interface CanceledListener {
        void onCanceled();
    }

    /** One entry of the listener queue: told once the task completes. */
    public interface Entry {
        void onComplete(ArchiveProbeResult task);
    }

    /** The listeners waiting for completion; flush hands each one the completed task, once. */
    public static final class ListenerQueue {
        private final ArrayDeque<Entry> entries = new ArrayDeque<>();

        public void add(Entry entry) {
            synchronized (entries) {
                entries.add(entry);
            }
        }

        public void flush(ArchiveProbeResult task) {
            while (true) {
                Entry entry;
                synchronized (entries) {
                    entry = entries.poll();
                }
                if (entry == null) return;
                entry.onComplete(task);
            }
        }
    }

    private final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception error) {
        if (error == null) throw new NullPointerException("Exception must not be null");
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = error;
        }
        listenerQueue.flush(this);
    }

    /** Cancels the task unless it is complete; true when this call cancelled it. */
    public boolean cancel() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    public ArchiveProbeResult addOnSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.add(task -> {
            if (task.isSuccessful()) executor.execute(() -> listener.onSuccess(task.getResult()));
        });
        flushIfComplete();
        return this;
    }

    public ArchiveProbeResult addOnFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.add(task -> {
            if (!task.isSuccessful() && !task.isCanceled()) executor.execute(() -> listener.onFailure(task.getException()));
        });
        flushIfComplete();
        return this;
    }

    /** Runs the queued listeners when the task is already complete. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) return;
        }
        listenerQueue.flush(this);
    }
}
