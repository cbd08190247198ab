/*
 * Closes a repository for carol and then has it make a request, as a closed account might.
 * Afterwards the stored session must still be carol's and the history archive directory must still
 * hold files. Carol's device must also not appear among AuthRecovery's recent device ids.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import app.account.TaskDispatcher;
import backend.ServerCalls;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A request that a closed account still makes goes nowhere, so it cannot end the live session. */
@RunWith(RobolectricTestRunner.class)
public class ClosedRepositoryRequestTest {
    @Test
    public void aClosedAccountsRequestLeavesTheStoredSessionAndArchive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession carol = backend.device("carol", false);
            new app.battery.SyncWorker(10, new AccountSessionStore(app), carol).a();
            ChatRepository repository = new ChatRepository(app, carol, new TaskDispatcher(0, null, null));
            // The history store is opened before closing, so the archive directory has content for
            // the later check.
            repository.getHistoryStore();
            File archive = new File(app.getNoBackupFilesDir(), "chat-history-v1");
            repository.close();

            repository.refreshAccountAppearance();
            // Drains any work the request posted before the checks run.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(carol.accountId, new AccountSessionStore(app).getSession().accountId);
            assertTrue(archive.isDirectory() && archive.list().length > 0);
            // A closed account's request must leave recovery state untouched as well.
            assertFalse(((RecentDeviceIds) AuthRecovery.RECOVERY_LOCK.recentIds).deviceIds.contains(carol.deviceId));
        }
    }
}
