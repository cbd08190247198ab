/*
 * Runs one operation on a single stored encrypted media file, with the mode fixed at construction.
 * Mode 0 reads the bytes, mode 1 reports the size, mode 2 checks the size limit and any other mode
 * deletes the file. Callers such as the writer run it through store.access.runIfAvailable and cast
 * the returned Object to byte[], Long or Boolean as the mode requires.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import tasks.IndexedTask;

import java.io.File;
import java.io.FileInputStream;

public final class EncryptedMediaFileTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int mode;
    public final MediaStorage store;
    public final String fileName;

    public EncryptedMediaFileTask(MediaStorage store, String fileName, int mode) {
        this.mode = mode;
        this.store = store;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    // Read the stored bytes, preferring the AtomicFile backup when one exists.
                    File file = store.encryptedFileFor(fileName);
                    // After an interrupted write, the backup holds the last complete content, so
                    // it takes priority over the main file.
                    File backup = new File(file.getPath() + ".bak");
                    if (backup.exists()) {
                        file = backup;
                    }
                    byte[] bytes;
                    if (!file.exists()) {
                        // A missing file returns null rather than throwing.
                        bytes = null;
                    } else {
                        try (FileInputStream stream = new FileInputStream(file)) {
                            // At most 16 MiB.
                            if (stream.getChannel().size() > 16777216) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The channel size is read a second time here and passed to cb.l_2.N
                            // together with the 16 MiB cap.
                            bytes = cb.l_2.N(stream, 16777216, stream.getChannel().size());
                        }
                    }
                    return bytes;
                }
                case 1: {
                    // Size of the stored file, 0 when missing.
                    File file = store.encryptedFileFor(fileName);
                    // Returns a boxed Long. A directory or a missing path gives 0.
                    return file.isFile() ? file.length() : 0L;
                }
                case 2: {
                    // Whether a non-empty file of at most 16 MiB is stored.
                    File file = store.encryptedFileFor(fileName);
                    boolean valid;
                    if (file.isFile()) {
                        long length = file.length();
                        // The bounds are inclusive: 0 bytes is invalid, 16777216 bytes is valid
                        // and 16777217 bytes is invalid.
                        valid = 1L <= length && length <= 16777216;
                    } else {
                        valid = false;
                    }
                    return valid;
                }
                default: {
                    // Delete under the lock, only for files directly inside the storage directory.
                    MediaStorage store = this.store;
                    File file = store.encryptedFileFor(fileName);
                    // Throws IllegalStateException before any deletion when the canonical parent
                    // is not the canonical media directory, for example when the name resolves
                    // into another folder.
                    if (!Intrinsics.areEqual(file.getCanonicalFile().getParentFile(), store.mediaDir.getCanonicalFile())) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The file and store go to IndexedTask with code 24, which
                    // StorageUtils.withLock runs under store.access.lock.
                    StorageUtils.withLock(store.access.lock, new IndexedTask(24, file, store));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as an IOException from opening or canonicalising
            // the file, unchanged and unwrapped, because invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
