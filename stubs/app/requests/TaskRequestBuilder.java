// Stand-in for Google Play services' TaskApiCall.Builder, named app.requests.TaskRequestBuilder by the code.
package app.requests;

public class TaskRequestBuilder {
    /** What the call does (an app.operations.RequestOperation or app.pending.PendingCallback). */
    public Object operation;
    public int requestCode;

    public static TaskRequestBuilder create() {
        return new TaskRequestBuilder();
    }

    /** build: the call itself. */
    public TaskRequestBuilder build() {
        if (operation == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
