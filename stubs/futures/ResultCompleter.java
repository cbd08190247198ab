// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer, named futures.ResultCompleter by the
// code: settles its future once.
package futures;

import java.util.concurrent.CompletableFuture;

public class ResultCompleter {
    public final CompletableFuture<Object> future;

    public ResultCompleter(CompletableFuture<Object> future) {
        this.future = future;
    }

    public boolean complete(Object value) {
        return future.complete(value);
    }

    public boolean fail(Throwable error) {
        return future.completeExceptionally(error);
    }
}
