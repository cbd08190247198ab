/*
 * Runs every operation on one account's data file behind a one-time availability check and a
 * single lock. The first runIfAvailable call marks the account deleted when a backup or journal
 * file exists, and otherwise verifies where the primary file lives. Each operation then runs while
 * the lock is held. openResource reuses that path and records what it opens, and closeTracked
 * closes only recorded resources, so opening and closing are serialized with the operations.
 */
package app.chat2;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import common.SqlText;

public final class AccountFileGuard {
    public static final ConcurrentHashMap lockRegistry = new ConcurrentHashMap();
    public final File primaryFile;
    public final File backupFile;
    public final File journalFile;
    /**
     * Guards checked, deleted and openResources. runIfAvailable holds it for the whole operation,
     * so operations on one guard never overlap.
     */
    public final Object lock = new Object();
    /**
     * The set compares by identity, so two resources that are equal by equals are still tracked
     * separately.
     */
    public final Set openResources = Collections.newSetFromMap(new IdentityHashMap());
    public boolean checked;
    public boolean deleted;

    public AccountFileGuard(File dataFile, File backupFile, File journalFile) {
        this.primaryFile = dataFile;
        this.backupFile = backupFile;
        this.journalFile = journalFile;
    }

    public final Object runIfAvailable(kotlin.jvm.functions.Function0 operation) {
        try {
            Object t;
            synchronized (this.lock) {
                if (!this.checked) {
                    // Once deleted is true it stays true, and either the backup file or the
                    // journal file on its own is enough to set it.
                    boolean bl = this.deleted || this.backupFile.exists() || this.journalFile.exists();
                    this.deleted = bl;
                    if (!bl) {
                        // The primary file must not be a symlink and must resolve inside its parent directory
                        File parentFile = this.primaryFile.getParentFile();
                        ba.k_2.c(parentFile);
                        SecureFiles.ensureDirectory(parentFile);
                        String string = "Check failed.";
                        if (Files.isSymbolicLink(this.primaryFile.toPath())) {
                            throw new IllegalStateException(string);
                        }
                        File canonicalFile = this.primaryFile.getCanonicalFile();
                        File parentFile1 = this.primaryFile.getParentFile();
                        ba.k_2.c(parentFile1);
                        File canonicalParent = parentFile1.getCanonicalFile();
                        // Passes only when the canonical primary file equals the canonical parent
                        // joined with the file's own name.
                        if (!ba.k_2.b(canonicalFile, new File(canonicalParent, this.primaryFile.getName()))) {
                            throw new IllegalStateException(string);
                        }
                    }
                    // Reached only if no check threw. A failed check leaves checked false, so the
                    // next call repeats the check.
                    this.checked = true;
                }
                if (this.deleted) throw new AccountException("\u0410\u0440\u0445\u0438\u0432 \u0443\u0434\u0430\u043b\u0451\u043d\u043d\u043e\u0433\u043e \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d");
                // The operation runs inside the synchronized block, so a slow operation blocks
                // every other caller on this guard.
                t = operation.invoke();
            }
            return t;
        }
        catch (Throwable throwable) {
            // rethrow casts to an unchecked type parameter, so checked exceptions propagate
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Opens a resource through [opener] while the account is available and tracks it, so that
     * closeTracked closes it exactly once.
     */
    public final Object openResource(kotlin.jvm.functions.Function0 opener) {
        synchronized (this.lock) {
            Object resource = runIfAvailable(opener);
            this.openResources.add(resource);
            return resource;
        }
    }

    public final void closeTracked(AutoCloseable resource) {
        ba.k_2.f((Object)resource, (String)"resource");
        synchronized (this.lock) {
            if (this.openResources.contains((Object)resource)) {
                SqlText.close(resource);
                this.openResources.remove((Object)resource);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
