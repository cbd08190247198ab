/*
 * Runs LiveTrackingService under Robolectric against a ServerCalls backend with two linked
 * accounts. The tests check that a share opens on the server and carries simulated GPS fixes, that
 * a start carrying another account's ids is dropped, and that a share the server ended is dropped
 * at the next fix. Each test clears the started services and then builds the tracking service from
 * the next started intent, which is the one AppHelpers.startTracking queued. Progress is awaited
 * by loops that idle the main looper and sleep briefly, each capped at a fixed number of rounds.
 * Each test destroys the services it built in a finally block.
 */
package com.rennolia.app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import app.chat2.AccountSession;
import app.core2.AppHelpers;
import backend.ServerCalls;
import com.rennolia.app.service.SignalPollingService;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 19, live tracking: starting a share opens it on the server and the service sends the device's fixes to it. */
@RunWith(RobolectricTestRunner.class)
public class LiveTrackingServiceTest {
    /**
     * Alice shares with Bob, and each round feeds one fix until Bob's own session list shows a
     * location; the same session must name Alice as the sharer and carry the fed latitude.
     */
    @Test
    public void startedShareCarriesTheFixToTheWatcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            // The share is opened towards Bob, so the two accounts are linked before any start.
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            shadowOf(app).clearStartedServices(); // the sign-in's own start of the polling service
            // Fixes come from the GPS provider, so fine location is granted and that provider is
            // enabled before the first one is simulated.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // The polling service runs while the app is signed in; the share uses its session.
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create();

            AppHelpers.startTracking(app, bob.accountId, "Боб", 15);
            // The started-service list was cleared earlier, so the next entry here is the intent
            // startTracking queued, not an older start.
            Intent start = shadowOf(app).getNextStartedService();
            // A service built this way does not get onStartCommand by itself, so it is called here
            // by hand with flags 0 and start id 1.
            ServiceController<LiveTrackingService> tracking = Robolectric.buildService(LiveTrackingService.class, start).create().startCommand(0, 1);
            try {
                JSONObject session = null;
                // The loop ends once the first session has a non-null location, or after 200
                // rounds; if no session ever appears, session stays null and the first assertion
                // below fails with a NullPointerException.
                for (int i = 0; i < 200 && (session == null || session.isNull("location")); i++) {
                    Location fix = new Location(LocationManager.GPS_PROVIDER);
                    fix.setLatitude(56.95);
                    fix.setLongitude(24.1);
                    fix.setAccuracy(8f);
                    fix.setTime(System.currentTimeMillis());
                    // Each round's fix gets its own rising elapsed-realtime stamp of 1, 2, 3 ns
                    // and so on.
                    fix.setElapsedRealtimeNanos(i + 1);
                    shadowOf(manager).simulateLocation(fix);
                    // Idling the main looper delivers the simulated fix to the service's listener,
                    // and the short sleep gives the service time to finish before the server is
                    // queried.
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(30);
                    // The query uses Bob's token, so it reads the share from the watcher's side.
                    JSONArray sessions = backend.call("GET", "/v1/tracking/sessions", bob.deviceToken, null).getJSONArray("sessions");
                    session = sessions.length() > 0 ? sessions.getJSONObject(0) : null;
                }
                assertEquals(alice.accountId, session.getString("sharer_id"));
                assertEquals(56.95, session.getJSONObject("location").getDouble("latitude"), 1e-6);
                // The service must also be in the foreground, with the Russian title on its
                // notification.
                assertEquals("Геопозиция передаётся",
                        shadowOf(tracking.get()).getLastForegroundNotification().extras.getString("android.title"));
            } finally {
                // This runs in finally, so a failed assertion still stops the shares and tears
                // down both services.
                tracking.get().stopAll();
                tracking.destroy();
                polling.destroy();
            }
        }
    }

    /** A share started while the polling service is not created yet waits for it, then opens on the server. */
    @Test
    public void shareStartedBeforeThePollingServiceRunsOpens() throws Exception {
        // Here the tracking service starts before any SignalPollingService exists, and only later
        // is that service created.
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            shadowOf(app).clearStartedServices(); // the sign-in's own start of the polling service
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            AppHelpers.startTracking(app, bob.accountId, "Боб", 15);
            ServiceController<LiveTrackingService> tracking = Robolectric.buildService(LiveTrackingService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            // Ten rounds of about 30 ms let the share run with no polling service created yet.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(30);
            }
            // The system creates the polling service that the share started.
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create();
            try {
                // The wait ends as soon as the service holds a grant, or after 200 rounds.
                for (int i = 0; i < 200 && tracking.get().activeGrants.isEmpty(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(30);
                }
                // Exactly one session must exist for Bob, so the delayed start opened the share
                // once.
                assertEquals(1, backend.call("GET", "/v1/tracking/sessions", bob.deviceToken, null).getJSONArray("sessions").length());
            } finally {
                tracking.get().stopAll();
                tracking.destroy();
                polling.destroy();
            }
        }
    }

    /** A start meant for another account (signed out or switched since) opens nothing and the service stops. */
    @Test
    public void startForAnotherAccountIsDropped() throws Exception {
        // The start intent is built by hand and carries Bob's account and device ids, while the
        // session handed to SyncWorker is Alice's. No location permission is granted in this test.
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            shadowOf(app).clearStartedServices(); // the sign-in's own start of the polling service
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create();
            Intent stale = new Intent(app, LiveTrackingService.class).putExtra("peer", bob.accountId).putExtra("minutes", 15)
                    .putExtra("account", bob.accountId).putExtra("device", bob.deviceId).putExtra("request_id", "r1");
            ServiceController<LiveTrackingService> tracking = Robolectric.buildService(LiveTrackingService.class, stale).create().startCommand(0, 1);
            try {
                // Here there is nothing to wait for, so the test always runs a fixed 20 rounds and
                // then checks that the service stopped itself.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                assertTrue(shadowOf(tracking.get()).isStoppedBySelf());
                // The query uses Alice's token, the would-be sharer, and must find no session.
                assertEquals(0, backend.call("GET", "/v1/tracking/sessions", alice.deviceToken, null).getJSONArray("sessions").length());
            } finally {
                tracking.destroy();
                polling.destroy();
            }
        }
    }

    /** Job 19: a fix that the server refuses for a share it ended (410) drops the share, and the service stops with it. */
    @Test
    public void shareEndedOnTheServerIsDroppedAtTheNextFix() throws Exception {
        // The share is first driven until the server has counted one fix. Then the session is
        // deleted on the server, and fixes keep coming until the service drops it and stops
        // itself.
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            shadowOf(app).clearStartedServices(); // the sign-in's own start of the polling service
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create();
            AppHelpers.startTracking(app, bob.accountId, "Боб", 15);
            ServiceController<LiveTrackingService> tracking = Robolectric.buildService(LiveTrackingService.class,
                    shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            try {
                // The first fix is accepted and counted on the share.
                for (int i = 0; i < 200 && (tracking.get().activeGrants.isEmpty()
                        || tracking.get().activeGrants.values().iterator().next().updateCount == 0); i++) {
                    fix(manager, i + 1L);
                }
                assertEquals(1, tracking.get().activeGrants.size());
                // The test reads the id of the only grant's server session, so it can delete that
                // exact session.
                String id = tracking.get().activeGrants.values().iterator().next().session.id;
                // Alice ends the share from another of her devices.
                backend.call("DELETE", "/v1/tracking/sessions/" + id, alice.deviceToken, null);
                // Later fixes are numbered from 1000, so their stamps start at 20,000 s and lie
                // after every fix from the first loop.
                for (int i = 0; i < 200 && !shadowOf(tracking.get()).isStoppedBySelf(); i++) {
                    fix(manager, 1000L + i);
                }
                // The grant must be gone as well as the service stopped, so the refused fix
                // removed the share itself.
                assertTrue(tracking.get().activeGrants.isEmpty());
                assertTrue(shadowOf(tracking.get()).isStoppedBySelf());
            } finally {
                tracking.destroy();
                polling.destroy();
            }
        }
    }

    /** The n-th fix, 20 s after the one before (the service asks for one every 15 s). */
    private static void fix(LocationManager manager, long n) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(56.95);
        fix.setLongitude(24.1);
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        // The stamp is n times 20 s in nanoseconds; for example, n = 3 gives 60,000,000,000 ns.
        // Stepping n by one keeps each fix 20 s after the one before.
        fix.setElapsedRealtimeNanos(n * 20_000_000_000L);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }
}
