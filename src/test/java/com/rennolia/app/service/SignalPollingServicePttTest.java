/*
 * Sends a PTT message from alice to bob, stores bob as the signed-in account, and follows the wake
 * the app issues for a ptt push into SignalPollingService. The service is built with the started
 * PTT_WAKE intent itself, and the test waits for a notification on the "klavsutshub-ptt-v1"
 * channel. It checks that the notification's content intent opens MainActivity on alice's messages
 * with playback requested, and that the server now holds a received time for the message.
 */
package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.PowerManager;
import app.alert.PollingServiceController;
import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat3.PttReceiveTest;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 10: a PTT wake of the polling service receives the peer's pending PTT message and notifies it. */
@RunWith(RobolectricTestRunner.class)
public class SignalPollingServicePttTest {
    @Test
    public void pttWakeNotifiesThePeersMessageAndMarksItReceived() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = SignalPollingServiceSyncTest.register("alice"), bob = SignalPollingServiceSyncTest.register("bob");
            backend.link(alice, bob);
            PttReceiveTest.sendPtt(app, alice, bob);
            // Signed in as MainActivity saves the account.
            new SyncWorker(10, new AccountSessionStore(app), bob).a();
            // Granted so the service may post notifications on API levels that require this
            // permission.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The screen is off, so the message is notified rather than only chimed.
            shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);

            // The ptt_packet push's wake (PttRecoveryTask kind 1).
            assertTrue(PollingServiceController.wakeForPtt(app, alice.accountId, 1L));
            // Started-service intents are read in recording order and skipped until the PTT_WAKE
            // one.
            Intent wake = shadowOf(app).getNextStartedService();
            while (!SignalPollingService.ACTION_PTT_WAKE.equals(wake.getAction())) wake = shadowOf(app).getNextStartedService();
            ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class, wake);
            // create, then startCommand with startId 1, hands the wake intent to onStartCommand.
            controller.create().startCommand(0, 1);
            try {
                NotificationManager manager = app.getSystemService(NotificationManager.class);
                Notification posted = null;
                // Up to 200 rounds with a 50 ms sleep after each, about 10 s; within a round the
                // last notification on the PTT channel is kept.
                for (int i = 0; i < 200 && posted == null; i++, Thread.sleep(50)) {
                    for (Notification n : shadowOf(manager).getAllNotifications()) {
                        if ("klavsutshub-ptt-v1".equals(n.getChannelId())) posted = n;
                    }
                }
                assertNotNull("no PTT notification", posted);
                // getSavedIntent returns the Intent the PendingIntent was built from, so its
                // target and extras can be checked.
                Intent open = shadowOf(posted.contentIntent).getSavedIntent();
                assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
                assertTrue(open.getBooleanExtra("com.rennolia.app.OPEN_PTT", false));
                // The notification opens the message to be listened to, on a channel the service made.
                assertTrue(open.getBooleanExtra("com.rennolia.app.PLAY_PTT", false));
                assertNotNull(manager.getNotificationChannel("klavsutshub-ptt-v1"));
                assertEquals(alice.accountId, open.getStringExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));

                // Reads, with bob's token, bob's stored PTT messages from alice and takes the
                // first entry.
                JSONObject stored = backend.call("GET", "/v1/ptt/messages?peer_owner_id=" + alice.accountId, bob.deviceToken, null)
                        .getJSONArray("list").getJSONObject(0);
                // A non-null received_at_utc means the service reported the message to the server
                // as received.
                assertFalse(stored.isNull("received_at_utc"));
            } finally {
                controller.destroy();
            }
        }
    }
}
