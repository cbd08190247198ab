// Stand-in for a kotlinx.coroutines channel that can be closed (the name app.channel.ChannelHandle).
package app.channel;

public interface ChannelHandle {
    void close();
}
