/*
 * Exercises MainActivity's tracking tab, radar alerts and contacts screen against a ServerCalls
 * backend, with the location and notification managers and the services driven through Robolectric
 * shadows. Each test syncs a device session before opening a MainActivityScreen, acts on labels in
 * it, and confirms results on the screen, on the server or in posted notifications. Helpers build
 * GPS fixes, read the tracking sessions visible to an account, pick out the tracking service's
 * start request and filter notifications by channel. Services built in a test are stopped in its
 * finally block.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import app.tracking.RadarManager;
import backend.ServerCalls;
import com.rennolia.app.service.SignalPollingService;
import com.rennolia.app.tracking.LiveTrackingService;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Jobs 19, 20 and 26 from MainActivity: live tracking from a contact's tracking tab, the radar's radius and alert, the
 * contacts screen (search and requests) and the main screen's contact list.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingRadarContactsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a GPS fix accurate to 5 m, stamped with both the wall clock and elapsed realtime at
     * the moment it is made.
     */
    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    private static JSONArray sessions(ServerCalls backend, AccountSession who) throws Exception {
        // Returns the tracking sessions the server lists for that account's device token.
        return backend.call("GET", "/v1/tracking/sessions", who.deviceToken, null).getJSONArray("sessions");
    }

    private Intent startedTracking() {
        // Drains Robolectric's started-service queue until a LiveTrackingService start turns up.
        // Starts of other services are consumed on the way, and null means none was queued.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (LiveTrackingService.class.getName().equals(started.getComponent().getClassName())) return started;
        }
        return null;
    }

    @Test
    public void liveTrackingStartsWithAChosenDurationAndStops() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // Created but not started; it is destroyed in the finally block.
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create();
            // Built only once the app has asked for a tracking start, so the finally block checks
            // it for null.
            ServiceController<LiveTrackingService> tracking = null;
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "tracking-duration-15");
                // The chosen duration asks for the location and notification permissions; granted, the share starts.
                screen.host.click("tracking-duration-15");
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen.controller.get()).getLastRequestedPermission();
                // Both permissions are requested together, fine location first.
                assertEquals(java.util.List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
                        java.util.List.of(asked.requestedPermissions));
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                // Each grant result of 0 is PackageManager.PERMISSION_GRANTED, matching the grants
                // made just above.
                screen.controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
                Intent start = startedTracking();
                // The start request names bob as the peer and carries the 15 minutes chosen.
                assertEquals(bob.accountId, start.getStringExtra("peer"));
                assertEquals(15, start.getIntExtra("minutes", 0));
                // The service runs from the very intent the app queued.
                tracking = Robolectric.buildService(LiveTrackingService.class, start).create().startCommand(0, 1);
                screen.await(() -> screen.host.dump().contains("tracking-stop"));
                // The share runs on the server, and a fix of this device reaches it.
                JSONObject session = null;
                // Runs up to 100 rounds of a fix, a looper turn and a 30 ms pause, reading bob's
                // sessions each time; the loop ends once a session with a location exists.
                for (int i = 0; i < 100 && (session == null || session.isNull("location")); i++) {
                    shadowOf(manager).simulateLocation(fix(56.95, 24.1));
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(30);
                    JSONArray running = sessions(backend, bob);
                    session = running.length() > 0 ? running.getJSONObject(0) : null;
                }
                // The share belongs to alice, and its stored latitude matches the simulated fix to
                // within 1e-6.
                assertEquals(alice.accountId, session.getString("sharer_id"));
                assertEquals(56.95, session.getJSONObject("location").getDouble("latitude"), 1e-6);

                screen.press("tracking-stop", "Передача не идёт");
                // Waits up to 100 rounds of 20 ms until bob sees no running session.
                for (int i = 0; i < 100 && sessions(backend, bob).length() > 0; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                assertEquals(0, sessions(backend, bob).length());
            } finally {
                if (tracking != null) {
                    // The service's own stop runs before the controller destroys it.
                    tracking.get().stopAll();
                    tracking.destroy();
                }
                polling.destroy();
            }
        }
    }

    @Test
    public void radarRadiusSetOnTheTrackingTabRaisesAnAlertNamedByTheContact() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Alice shares her live location with Bob, who is signed in here.
            String id = backend.call("POST", "/v1/tracking/sessions", alice.deviceToken, new JSONObject()
                    .put("peer_owner_id", bob.accountId).put("minutes", 15).put("request_id", "r1")).getString("id");
            // Posts alice's position to the server before bob's app ever syncs.
            backend.call("POST", "/v1/tracking/sessions/" + id + "/locations", alice.deviceToken, new JSONObject()
                    .put("latitude", 56.9500).put("longitude", 24.1000).put("accuracy_m", 5).put("captured_at_ms", System.currentTimeMillis()));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            // Granted up front, so no permission request interrupts this test.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
            LocationManager manager = app.getSystemService(LocationManager.class);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            // The RadarManager singleton is stopped here and again in the finally block.
            RadarManager.INSTANCE.stop(true);
            ServiceController<SignalPollingService> polling = Robolectric.buildService(SignalPollingService.class).create().startCommand(0, 1);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // The radar's card tells Bob that Alice shares with him.
                java.util.function.BooleanSupplier card = () -> channel(notifications, "radar-incoming-v1").size() == 1;
                // Waits up to 200 rounds of 50 ms, about ten seconds, for exactly one
                // incoming-share card.
                for (int i = 0; i < 200 && !card.getAsBoolean(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                assertTrue(channel(notifications, "radar-incoming-v1").get(0).extras.getString(Notification.EXTRA_TITLE)
                        .endsWith(" делится с вами местоположением"));
                // Bob's phone is about 150 m from Alice; he switches the alert on at 100 m and widens it to 200 m.
                shadowOf(manager).simulateLocation(fix(56.9513, 24.1000));
                screen.press("radar-contact-" + alice.accountId, "tracking-proximity-toggle");
                screen.press("tracking-proximity-toggle", "Включено");
                // 0.0013 degrees of latitude is about 145 m (0.0013 × about 111,200 m), more than
                // the first 100 m radius, so no alert is posted yet.
                assertTrue(channel(notifications, "radar-proximity-v1").isEmpty());
                screen.press("tracking-threshold-plus", "\"200 м\"");
                // Once the radius is raised to 200 m, the same 145 m distance falls inside it, and
                // exactly one alert is posted.
                screen.await(() -> channel(notifications, "radar-proximity-v1").size() == 1);
                Notification alert = channel(notifications, "radar-proximity-v1").get(0);
                assertEquals("alice", alert.extras.getString(Notification.EXTRA_TITLE));
                assertEquals("Уже ближе, чем 200 метров", alert.extras.getString(Notification.EXTRA_TEXT));
                // The alert's tap intent carries the tracking flag set to true.
                assertTrue(shadowOf(alert.contentIntent).getSavedIntent().getBooleanExtra("com.rennolia.app.OPEN_TRACKING", false));
            } finally {
                polling.destroy();
                RadarManager.INSTANCE.stop(true);
            }
        }
    }

    private static List<Notification> channel(NotificationManager notifications, String channel) {
        // Keeps, from all notifications Robolectric recorded, only those on the given channel id.
        return shadowOf(notifications).getAllNotifications().stream().filter(n -> channel.equals(n.getChannelId())).collect(Collectors.toList());
    }

    @Test
    public void contactFoundByUsernameIsAskedAndAnIncomingRequestAccepted() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false), carol = backend.device("carol", false);
            // Gives bob's profile the username searched for below; revision 0 is the expected
            // current revision.
            backend.call("PUT", "/v1/accounts/profile", bob.deviceToken, new JSONObject().put("username", "bob_b")
                    .put("display_name", "Bob").put("about", "").put("expected_revision", 0));
            // Carol asks alice before alice syncs, so the request is already waiting when the
            // contacts screen opens.
            backend.call("POST", "/v1/contacts/" + alice.accountId + "/request", carol.deviceToken, new JSONObject().put("expected_revision", 0));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("connection-open-settings", "settings-open-contacts");
                String dump = screen.press("settings-open-contacts", "contact-search-query");
                // The contacts screen does not show alice's own account id.
                assertFalse(dump, dump.contains(alice.accountId));
                // Carol's request waits here; Alice accepts it.
                screen.await(() -> screen.host.dump().contains("contact-reject-" + carol.accountId));
                screen.press("contact-accept-" + carol.accountId, "Нет входящих запросов.");
                // The acceptance is checked on the server, from alice's side.
                assertEquals("accepted", backend.call("GET", "/v1/contacts/" + carol.accountId, alice.deviceToken, null).getString("state"));
                // Bob is found by his @username and asked; his row then tells that the request waits and offers no second one.
                screen.host.type("contact-search-query", "@bob_b");
                screen.press("contact-search-submit", "contact-request-" + bob.accountId);
                dump = screen.press("contact-request-" + bob.accountId, "Запрос отправлен — ожидает ответа");
                // Once asked, bob's row no longer offers a request button.
                assertFalse(dump, dump.contains("contact-request-" + bob.accountId));
                assertEquals("pending", backend.call("GET", "/v1/contacts/" + bob.accountId, alice.deviceToken, null).getString("state"));
            }
        }
    }

    @Test
    public void contactWhoHidesHisLocationIsListedAndOpens() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Bob turns off location sharing for alice before alice syncs.
            backend.call("PUT", "/v1/privacy/location/" + alice.accountId, bob.deviceToken, new JSONObject().put("allowed", false));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // Bob's row still opens, and shows that he does not share his location.
                screen.press("radar-contact-" + bob.accountId, "Собеседник не делится местоположением");
            }
        }
    }
}
