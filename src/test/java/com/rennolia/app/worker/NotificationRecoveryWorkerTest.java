/*
 * Enqueues sync recovery work for revision 42 and waits for the first service start it causes. It
 * then checks that the intent targets SignalPollingService with ACTION_SYNC_WAKE and carries 42 as
 * its revision. The started services are cleared beforehand, so the first intent found comes from
 * the worker. The finally block clears the notification recovery whether or not the assertions
 * pass.
 */
package com.rennolia.app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.chat2.AccountSession;
import app.recovery.RecoveryScheduler;
import com.rennolia.app.service.SignalPollingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: a sync push's recovery work, enqueued by RecoveryScheduler, wakes the polling service with the target revision. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRecoveryWorkerTest {
    @Test
    public void syncRecoveryWakesThePollingServiceWithTheTargetRevision() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), new AccountSession("acc-nrw", "alice", "dev-nrw", "token-nrw", "", "", 2, null, null)).a();
        shadowOf(app).clearStartedServices(); // the sign-in's own start of the polling service
        try {
            RecoveryScheduler.enqueueSyncWork(app, 42L);
            Intent wake = null;
            // The loop waits up to 200 rounds of 25 ms and ends at the first started intent.
            for (int i = 0; i < 200 && wake == null; i++) {
                Thread.sleep(25);
                wake = shadowOf(app).getNextStartedService();
            }
            assertNotNull("the recovery worker started no service", wake);
            assertEquals(SignalPollingService.class.getName(), wake.getComponent().getClassName());
            assertEquals(SignalPollingService.ACTION_SYNC_WAKE, wake.getAction());
            // The default of -1 tells a missing revision extra apart from the expected 42.
            assertEquals(42L, wake.getLongExtra("revision", -1L));
        } finally {
            RecoveryScheduler.clearNotificationRecovery(app);
        }
    }
}
