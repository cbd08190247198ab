// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer as the code names it in
// concurrent.ResultCallback (the same completer as futures.ResultCompleter).
package concurrent;

import java.util.concurrent.CompletableFuture;

public class ResultCallback extends futures.ResultCompleter {
    public ResultCallback(CompletableFuture<Object> future) {
        super(future);
    }
}
