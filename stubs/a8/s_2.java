// Stand-in for Play services' Task (com.google.android.gms.tasks.Task, under the name a8.s_2): completes once with a
// result or a failure; a listener added before or after completion runs on its executor.
package a8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class s_2 {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    /** Tasks.forResult(result) */
    public static s_2 forResult(Object result) {
        s_2 task = new s_2();
        task.setResult(result);
        return task;
    }

    /** Tasks.forException(exception) */
    public static s_2 forException(Exception exception) {
        s_2 task = new s_2();
        task.setException(exception);
        return task;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(Object value, Exception failure) {
        List<Object[]> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            dispatch((Executor) entry[0], (d_2) entry[1]);
        }
    }

    private void dispatch(Executor executor, d_2 listener) {
        executor.execute(() -> listener.e(this));
    }

    /** addOnCompleteListener(executor, listener) */
    public s_2 a(Executor executor, d_2 listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(new Object[] {executor, listener});
            }
        }
        if (now) {
            dispatch(executor, listener);
        }
        return this;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            // Play services' getResult throws IllegalStateException while the task is not complete
            // and wraps a failure in RuntimeExecutionException; this stub returns the still-null
            // result before completion and wraps a failure in a plain RuntimeException.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
