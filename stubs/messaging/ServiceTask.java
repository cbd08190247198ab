// Stand-in for Firebase messaging's WithinAppServiceConnection.BindRequest (the intent and its completion), named
// messaging.ServiceTask by the code.
package messaging;

public class ServiceTask {
    public final android.content.Intent intent;
    public final Completion completion = new Completion();

    public ServiceTask(android.content.Intent intent) {
        this.intent = intent;
    }

    /** The TaskCompletionSource: its first result wins. */
    public static final class Completion {
        public final java.util.concurrent.CompletableFuture<Object> future = new java.util.concurrent.CompletableFuture<>();

        public boolean trySetResult(Object result) {
            return future.complete(result);
        }
    }
}
