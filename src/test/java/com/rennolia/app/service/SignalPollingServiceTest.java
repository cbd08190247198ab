/*
 * Starts SignalPollingService with specific command intents and reads its state directly. One test
 * checks the poll interval: 15 000 ms while an audio-call lease is held and 60 000 ms after
 * release. The other publishes release 160 ("1.6.0") on the test server and sends an app-update
 * wake. It checks that notification id 4104 is posted and the version code is remembered, and that
 * a second wake with the same version posts nothing.
 */
package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import android.app.Notification;

import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SignalPollingServiceTest {
    @Test
    public void audioCallLeaseShortensPollingAndReleaseRestoresIt() {
        Context context = RuntimeEnvironment.getApplication();
        // AudioCallManager sends the lease actions while a call runs.
        Intent acquire = new Intent(context, SignalPollingService.class)
                .setAction(SignalPollingService.ACTION_AUDIO_CALL_LEASE_ACQUIRE);
        ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class, acquire);
        // Build, create and the first command run in one chain; the returned service is the same
        // instance that later commands reach.
        SignalPollingService service = controller.create().startCommand(0, 1).get();
        try {
            // The status channel exists once create and the first command have run.
            assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("klavsutshub-status-v2"));
            assertEquals(15_000L, service.pollIntervalMs);
            controller.withIntent(new Intent(context, SignalPollingService.class)
                    .setAction(SignalPollingService.ACTION_AUDIO_CALL_LEASE_RELEASE)).startCommand(0, 2);
            // 60 000 ms after release, four times the 15 000 ms used during the lease.
            assertEquals(60_000L, service.pollIntervalMs);
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void appUpdateWakePostsTheUpdateNotificationOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (ServerCalls calls = new ServerCalls()) {
            calls.server.publishRelease(160, "1.6.0", calls.base + "/app.apk", "00", false, "notes");
            // The app_update push hands the version name on to the service (PollingServiceController.wakeForAppUpdate).
            Intent wake = new Intent(context, SignalPollingService.class)
                    .setAction(SignalPollingService.ACTION_APP_UPDATE_WAKE).putExtra("update-version-name", "1.6.0");
            ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class, wake);
            SignalPollingService service = controller.create().startCommand(0, 1).get();
            try {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                Notification posted = null;
                // Up to 100 rounds of 50 ms, about 5 s, for the update notification to appear.
                for (int i = 0; i < 100 && posted == null; i++) {
                    Thread.sleep(50);
                    posted = org.robolectric.Shadows.shadowOf(manager).getNotification(4104);
                }
                assertNotNull("no update notification", posted);
                // The preferences now hold version code 160, the one published above.
                assertEquals(160, service.prefs().getInt("last-update-notification-code-v1", 0));
                // Cleared so that any second post of id 4104 would show in the check below.
                manager.cancelAll();
                // The same version is announced only once.
                controller.withIntent(wake).startCommand(0, 2);
                // A fixed 1 s wait gives the second wake time to post before the check.
                Thread.sleep(1000);
                assertEquals(null, org.robolectric.Shadows.shadowOf(manager).getNotification(4104));
            } finally {
                controller.destroy();
            }
        }
    }
}
