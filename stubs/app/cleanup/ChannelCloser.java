// Stand-in for kotlinx.coroutines' channel close helper (the name app.cleanup.ChannelCloser): closes the channel.
package app.cleanup;

public final class ChannelCloser {
    private ChannelCloser() {
    }

    public static void close(app.channel.ChannelHandle handle) {
        handle.close();
    }
}
