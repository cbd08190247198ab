// Stand-in for AndroidX WorkManager's androidx.work.Operation: completes once a change to the queue is applied.
package androidx.work;

import java.util.concurrent.CompletableFuture;

public class Operation {
    /** What the future holds once the operation succeeded. */
    public static final Object SUCCESS = "SUCCESS";

    public final CompletableFuture<Object> future;

    public Operation(CompletableFuture<Object> future) {
        this.future = future;
    }

    public CompletableFuture<Object> getResult() {
        return future;
    }
}
