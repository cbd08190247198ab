// Stand-in for kotlinx.coroutines.TimeoutCancellationException (with the coroutine that timed out), named coroutines.PendingReply by the code.
package coroutines;

public class PendingReply extends java.util.concurrent.CancellationException {
    public final transient Object coroutine;

    public PendingReply(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}
