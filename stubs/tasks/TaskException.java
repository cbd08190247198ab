// Stand-in for Play services' RuntimeExecutionException (a failed task's exception, unchecked), named tasks.TaskException by the code.
package tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
