// Stand-in for AndroidX WorkManager's androidx.work.Operation, named work.Operation by the code.
package work;

import java.util.concurrent.CompletableFuture;

public class Operation extends androidx.work.Operation {
    public Operation(CompletableFuture<Object> future) {
        super(future);
    }
}
