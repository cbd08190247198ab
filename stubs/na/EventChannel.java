// Stand-in for kotlinx.coroutines.channels.BufferedChannel (under the name na.EventChannel; trySend as i and offer).
package na;

public final class EventChannel {
    public final kotlinx.coroutines.channels.Channel<Object> channel;

    public EventChannel(kotlinx.coroutines.channels.Channel<Object> channel) {
        this.channel = channel;
    }

    public boolean i(Object element) {
        return channel.offer(element);
    }

    public boolean offer(Object element) {
        return channel.offer(element);
    }
}
