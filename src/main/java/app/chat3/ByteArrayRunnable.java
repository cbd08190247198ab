/*
 * Runnable that hands a byte array to a PttPlaybackTask when run, then passes the same array to
 * n9.l_2.b0 through clearBytes.
 */
package app.chat3;

/**
 * @property callback PttPlaybackTask
 */
public final class ByteArrayRunnable implements Runnable {

    public final byte[] bytes;

    public final PttPlaybackTask callback;

    public ByteArrayRunnable(
            byte[] bytes,
            PttPlaybackTask callback) {

        this.bytes = bytes;
        this.callback = callback;
    }

    public final void clearBytes() {

        n9.l_2.b0(bytes);
    }

    @Override
    public final void run() {

        try {

            callback.f(
                    bytes);

        } finally {

            // Kept in finally, so clearBytes runs after callback.f returns normally and also after
            // it throws.
            this.clearBytes();
        }
    }
}
