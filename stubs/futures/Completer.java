// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer as the code names it in
// futures.Completer (the same completer as futures.ResultCompleter).
package futures;

import java.util.concurrent.CompletableFuture;

public class Completer extends ResultCompleter {
    public Completer(CompletableFuture<Object> future) {
        super(future);
    }
}
