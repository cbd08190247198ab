// Stand-in for kotlinx.coroutines.channels.BufferedChannel (under the name na.e_2; close as l, poll as f,
// trySend as i); hands on to a real Channel.
package na;

public class e_2 {
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    public e_2(kotlinx.coroutines.channels.Channel<Object> channel) {
        this.channel = channel;
    }

    /** close(cause), or cancel(cause) when cancel is set */
    public final boolean l(Throwable cause, boolean cancel) {
        if (cancel) {
            channel.cancel(cause instanceof java.util.concurrent.CancellationException ? (java.util.concurrent.CancellationException) cause
                    : kotlinx.coroutines.ExceptionsKt.CancellationException("Channel was cancelled", cause));
            return true;
        }
        return channel.close(cause);
    }

    /** tryReceive(): the next element, or null when there is none */
    public final Object f() {
        return channel.poll();
    }

    /** trySend(element) */
    public final boolean i(Object element) {
        return channel.offer(element);
    }
}
