// Stand-in for Guava's ListenableFuture as WorkManager cancels it, named app.futures.CancelableTask by the code.
package app.futures;

public interface CancelableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
