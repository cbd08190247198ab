/*
 * Writes encrypted media bytes to storage in two stages that share one class. The (bytes, store,
 * fileName) constructor sets mode 0, which checks the size and then schedules a mode 1 writer
 * under the storage lock. The (store, fileName, bytes) constructor sets mode 1, which writes
 * through AtomicFile, reads the file back with EncryptedMediaFileTask mode 0, and then syncs the
 * media directory and its parent. Only the size check in mode 0 keeps empty or oversized payloads
 * out, so callers use that path.
 */
package app.chat2;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EncryptedMediaWriter implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int mode;
    public final MediaStorage store;
    public final String fileName;
    public final byte[] bytes;

    public EncryptedMediaWriter(MediaStorage store, String fileName, byte[] bytes) {
        this.mode = 1;
        this.store = store;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    /**
     * The order of the arguments alone selects mode 0 instead of mode 1.
     */
    public EncryptedMediaWriter(byte[] bytes, MediaStorage store, String fileName) {
        this.mode = 0;
        this.bytes = bytes;
        this.store = store;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    // Accept 1 byte up to 16 MiB, then write under the storage lock.
                    byte[] bytes = this.bytes;
                    // For example, a length of 0 or 16777217 throws, while 1 and 16777216 pass.
                    if (bytes.length == 0 || bytes.length > 16777216) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    MediaStorage store = this.store;
                    // The inner writer is built with the mode 1 constructor, so the actual write
                    // happens inside the lock.
                    StorageUtils.withLock(store.access.lock, new EncryptedMediaWriter(store, this.fileName, bytes));
                    break;
                }
                default: {
                    byte[] bytes = this.bytes;
                    MediaStorage store = this.store;
                    File directory = store.mediaDir;
                    // mkdirs returns false when the directory already exists, so isDirectory
                    // distinguishes that case from a real failure.
                    if (!directory.mkdirs() && !directory.isDirectory()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String fileName = this.fileName;
                    AtomicFile file = new AtomicFile(store.encryptedFileFor(fileName));
                    FileOutputStream stream = file.startWrite();
                    try {
                        stream.write(bytes);
                        // Forces the bytes to disk before finishWrite replaces the target.
                        stream.getFD().sync();
                        file.finishWrite(stream);
                    } catch (Throwable writeError) {
                        // Discards the partial write and leaves the previous content in place,
                        // then rethrows the original error.
                        file.failWrite(stream);
                        throw writeError;
                    }
                    // Read back to verify the write before syncing the directories.
                    byte[] stored = (byte[]) store.access.runIfAvailable(new EncryptedMediaFileTask(store, fileName, 0));
                    // A missing or differing read-back fails with IllegalStateException before any
                    // directory sync happens.
                    if (stored == null || !Arrays.equals(stored, bytes)) {
                        throw new IllegalStateException("Encrypted media replacement did not persist");
                    }
                    // The media directory is synced first and then its parent, so that the entry
                    // for the new file and the entry for the directory are both flushed.
                    StorageUtils.syncDirectory(directory);
                    File parentFile = directory.getParentFile();
                    if (parentFile == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    StorageUtils.syncDirectory(parentFile);
                    break;
                }
            }
            // Both modes return Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked IO exceptions pass through unchanged and unwrapped, as in
            // EncryptedMediaFileTask.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
