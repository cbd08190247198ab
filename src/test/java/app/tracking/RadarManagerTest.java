/*
 * Checks the radar's proximity alert end to end. Alice shares her live location with Bob on the
 * local backend and posts a fix for the session. A sync runs for Bob, and the polling service is
 * started, which starts the radar. Once the radar has loaded the session, Bob's own GPS fix is fed
 * in and a 500 m threshold is set for the session. The test then waits for exactly one
 * notification on the proximity channel, which must name Alice and ask to open tracking. The
 * service and radar are stopped in `finally` so later tests start clean.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.service.SignalPollingService;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 20, radar: a watched contact coming inside the chosen radius raises one proximity alert that opens tracking. */
@RunWith(RobolectricTestRunner.class)
public class RadarManagerTest {
    /**
     * Collects every notification posted during the test on the proximity channel, including ones
     * already cancelled.
     */
    private static List<Notification> radarAlerts(NotificationManager notifications) {
        return shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "radar-proximity-v1".equals(n.getChannelId())).collect(Collectors.toList());
    }

    @Test
    public void contactInsideTheRadiusRaisesTheAlert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Alice shares her live location with Bob, who is signed in here.
            String id = backend.call("POST", "/v1/tracking/sessions", alice.deviceToken, new JSONObject()
                    .put("peer_owner_id", bob.accountId).put("minutes", 15).put("request_id", "r1")).getString("id");
            // Alice's position for the session, stamped with the current wall-clock time in
            // milliseconds.
            backend.call("POST", "/v1/tracking/sessions/" + id + "/locations", alice.deviceToken, new JSONObject()
                    .put("latitude", 56.9500).put("longitude", 24.1000).put("accuracy_m", 5)
                    .put("captured_at_ms", System.currentTimeMillis()));
            // Runs a sync for Bob, whose session the radar uses.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);

            // The polling service starts the radar with the sync (a radar left running by an earlier test is stopped first).
            RadarManager.INSTANCE.stop(true);
            // A start command with flags 0 and start id 1 is what makes the service start the
            // radar.
            ServiceController<SignalPollingService> service = Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1);
            try {
                // Waits, for at most 200 rounds of 20 ms, until the radar's alert state holds
                // Alice's session. Before that, a fix or threshold would have no session to
                // compare against.
                for (int i = 0; i < 200 && RadarManager.alertState.getValue().sessions.isEmpty(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                // Bob's phone is about 330 m from Alice; he asks to be told within 500 m.
                Location own = new Location(LocationManager.GPS_PROVIDER);
                own.setLatitude(56.9530);
                own.setLongitude(24.1000);
                own.setAccuracy(5f);
                own.setTime(System.currentTimeMillis());
                // Both wall-clock time and elapsed-realtime time are set to now, so the fix is
                // current on both clocks.
                own.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(manager).simulateLocation(own);
                // The threshold is set after Bob's fix, for Alice's session.
                RadarManager.setThreshold(500, app, id);
                List<Notification> shown = radarAlerts(notifications);
                // Polls until the proximity channel has a notification, at most 200 rounds of 20
                // ms.
                for (int i = 0; i < 200 && shown.isEmpty(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                    shown = radarAlerts(notifications);
                }
                // Exactly one alert; a second one for the same crossing would fail here.
                assertEquals(1, shown.size());
                Notification alert = shown.get(0);
                // The alert text carries the chosen radius of 500 m.
                assertEquals("Уже ближе, чем 500 метров", alert.extras.getString(Notification.EXTRA_TEXT));
                Intent open = shadowOf(alert.contentIntent).getSavedIntent();
                assertEquals(alice.accountId, open.getStringExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));
                assertTrue(open.getBooleanExtra("com.rennolia.app.OPEN_TRACKING", false));
            } finally {
                // The service is destroyed first and then the radar singleton is stopped, so
                // neither keeps running into the next test.
                service.destroy();
                RadarManager.INSTANCE.stop(true);
            }
        }
    }
}
