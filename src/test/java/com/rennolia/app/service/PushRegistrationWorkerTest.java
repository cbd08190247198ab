package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.chat2.AccountSession;
import backend.ServerCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: a new push token becomes unique registration work that puts the installation id on the server. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationWorkerTest {
    @Test
    public void newTokenIsRegisteredForTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            String refresh = "/v1/locations/refresh/" + alice.accountId;
            assertEquals(0, backend.call("POST", refresh, alice.deviceToken, null).getInt("devices_woken"));

            Robolectric.buildService(KlavsutsMessagingService.class).create().get().onNewToken("fid-alice-1");

            // The server wakes a device for a location refresh only when it has its push installation.
            int woken = 0;
            for (int i = 0; i < 200 && woken == 0; i++) {
                Thread.sleep(25);
                woken = backend.call("POST", refresh, alice.deviceToken, null).getInt("devices_woken");
            }
            assertEquals(1, woken);
        }
    }
}
