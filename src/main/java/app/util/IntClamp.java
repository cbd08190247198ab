package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Bounded reads of the app's inputs. */
public final class IntClamp {
    private IntClamp() {
    }

    /**
     * Reads the stream up to one byte past maxBytes, so a caller comparing the length with its cap
     * sees an input that is too long without reading all of it. expectedSize sizes the buffer when
     * it is known (-1 when not).
     */
    public static byte[] readBytes(InputStream stream, int maxBytes, long expectedSize) throws IOException {
        long limit = (long) maxBytes + 1;
        int initial = expectedSize > 0 ? (int) Math.min(expectedSize, limit) : 8192;
        ByteArrayOutputStream out = new ByteArrayOutputStream(initial);
        byte[] buffer = new byte[8192];
        long total = 0;
        while (total < limit) {
            int read = stream.read(buffer, 0, (int) Math.min(buffer.length, limit - total));
            if (read < 0) {
                break;
            }
            out.write(buffer, 0, read);
            total += read;
        }
        return out.toByteArray();
    }
}
