/*
 * Lets a FileOutputStream be passed to code that closes the stream it is given, while the file
 * stays open. Writes and flush go straight to the wrapped stream.
 */
package app.chat;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Forwards writes to the wrapped stream but never closes it. */
public final class FileStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    /**
     * Left empty so that the wrapped stream stays open after callers close the wrapper; whoever
     * created stream has to close it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        ba.k_2.f(bytes, "bytes");
        this.stream.write(bytes, offset, length);
    }

    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        ba.k_2.f(b, "b");
        this.stream.write(b);
    }
}
