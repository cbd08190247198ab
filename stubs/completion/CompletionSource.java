// Stand-in for Play services' TaskCompletionSource (named completion.CompletionSource by the code): completes its
// task with a result or an exception; a CompletableFuture holds it.
package completion;

public class CompletionSource {
    public final java.util.concurrent.CompletableFuture<Object> future = new java.util.concurrent.CompletableFuture<>();

    public void setResult(Object result) {
        future.complete(result);
    }

    public void setException(Exception exception) {
        future.completeExceptionally(exception);
    }
}
