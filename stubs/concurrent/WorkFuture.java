// Stand-in for the ListenableFuture that AndroidX WorkManager's launchFuture returns, named concurrent.WorkFuture by
// the code (future is the future itself).
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkFuture {
    public final ListenableFuture<Object> future;

    public WorkFuture(ListenableFuture<Object> future) {
        this.future = future;
    }
}
