// Stand-in for Play services' TaskCompletionSource as a callback (named tasks.ResultCallback by the code): setResult
// completes task; a failure goes through task.setException.
package tasks;

public class ResultCallback {
    public final completion.CompletionSource task = new completion.CompletionSource();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
