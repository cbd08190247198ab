/*
 * Runs operations through a guard built on three account files. It checks that a journal file or a
 * symlinked database stops the operation, and that a resource opened through the guard is closed
 * once.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AccountFileGuardTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The guard is always given the database, backup and journal names in one directory.
     */
    private AccountFileGuard guard(File dir) {
        return new AccountFileGuard(new File(dir, "account.db"), new File(dir, "account.bak"), new File(dir, "account.journal"));
    }

    @Test
    public void runsOperationsOnlyForAnAvailableAccount() throws Exception {
        File dir = new File(tmp.getRoot(), "acc");
        // The directory does not exist yet: the call returns the supplier's value and creates the
        // directory, as the next line checks.
        assertEquals("ok", guard(dir).runIfAvailable(() -> "ok"));
        assertEquals(true, dir.isDirectory());
        // Once the journal file exists, the account counts as unavailable and the operation is
        // refused with AccountException.
        Files.createFile(new File(dir, "account.journal").toPath());
        AccountFileGuard deleted = guard(dir);
        assertThrows(AccountException.class, () -> deleted.runIfAvailable(() -> "never"));
        File linked = tmp.newFolder("linked");
        // A database that is a symbolic link fails with IllegalStateException instead of being
        // followed.
        Files.createSymbolicLink(new File(linked, "account.db").toPath(), tmp.newFile("elsewhere.db").toPath());
        assertThrows(IllegalStateException.class, () -> guard(linked).runIfAvailable(() -> "never"));
    }

    @Test
    public void closesATrackedResourceExactlyOnce() {
        AccountFileGuard guard = guard(tmp.getRoot());
        AtomicInteger closes = new AtomicInteger();
        // openResource hands back the supplied resource and starts tracking it.
        AutoCloseable resource = (AutoCloseable) guard.openResource(() -> (AutoCloseable) closes::incrementAndGet);
        guard.closeTracked(resource);
        // The second close of the same resource is ignored.
        guard.closeTracked(resource);
        // This resource was never opened through the guard, so it is not closed, and the count
        // stays 1.
        guard.closeTracked(closes::incrementAndGet);
        assertEquals(1, closes.get());
    }
}
