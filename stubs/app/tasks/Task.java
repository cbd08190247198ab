// Stand-in for Google Play services' Task, named app.tasks.Task by the code: a result or a failure that listeners get
// on their executor.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /** Completes the task with a result. */
    public void setResult(T value) {
        finish(value, null);
    }

    /** Completes the task with a failure. */
    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public synchronized boolean isSuccessful() {
        return complete && failure == null;
    }

    /** The listener is an app.callbacks.ActivityListener (OnSuccessListener). */
    public Task<T> addOnSuccessListener(app.threads.Executor executor, app.callbacks.ActivityListener listener) {
        whenComplete(() -> {
            if (failure == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    public Task<T> addOnFailureListener(app.threads.Executor executor, ErrorListener listener) {
        whenComplete(() -> {
            if (failure != null) {
                executor.execute(() -> listener.onError(failure));
            }
        });
        return this;
    }
}
