// Stand-in for Play services' Task as its listeners see it (named tasks.TaskResult by the code).
package tasks;

public class TaskResult {
    public final Object result;
    public final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
