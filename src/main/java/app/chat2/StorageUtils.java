package app.chat2;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Locking and durability steps of the encrypted media store. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Runs [work] while holding [lock] and returns its result. */
    public static Object withLock(Object lock, Function0<?> work) {
        synchronized (lock) {
            return work.invoke();
        }
    }

    /** Forces [directory] to disk, so that a rename inside it survives a crash. */
    public static void syncDirectory(File directory) {
        AppUtils.INSTANCE.fsyncDirectory(directory);
    }
}
