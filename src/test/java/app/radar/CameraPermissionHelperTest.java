/*
 * Checks the radar's incoming-share notification for a contact who shares a live location. Alice
 * opens a tracking session toward Bob on the local backend. Bob's active sessions are loaded and
 * passed to `RadarAlerts.updateNotifications`, and the resulting card's tag, title and open intent
 * are checked. The session is then deleted and the update repeated, which must leave no active
 * notifications.
 */
package app.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import app.chat2.AccountSession;
import app.tracking.LiveTrackingRepository;
import backend.ServerCalls;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import radar.RadarAlerts;

/** Job 20, radar cards: a contact sharing with me gets a card that opens tracking, and the card goes when the share ends. */
@RunWith(RobolectricTestRunner.class)
public class CameraPermissionHelperTest {
    @Test
    public void incomingShareCardFollowsTheShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted so that the app is allowed to post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Maps every owner id to one fixed name, which becomes part of the card title.
        Function1<String, String> labelFor = owner -> "Алиса";
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // A 30-minute session from Alice to Bob. Its id is kept so the share can be ended
            // later.
            String id = backend.call("POST", "/v1/tracking/sessions", alice.deviceToken, new JSONObject()
                    .put("peer_owner_id", bob.accountId).put("minutes", 30).put("request_id", "r1")).getString("id");
            LiveTrackingRepository sessions = new LiveTrackingRepository(app);

            // After a radar refresh on Bob's phone.
            RadarAlerts.updateNotifications(app, bob, sessions.loadActive(bob), SystemClock.elapsedRealtime(), labelFor);
            StatusBarNotification[] shown = manager.getActiveNotifications();
            assertEquals(1, shown.length);
            // The tag starts with `radar-incoming:` followed by the receiving account's id, Bob's.
            assertTrue(shown[0].getTag().startsWith("radar-incoming:" + bob.accountId));
            Notification card = shown[0].getNotification();
            assertEquals("Алиса делится с вами местоположением", card.extras.getString(Notification.EXTRA_TITLE));
            // The card's content intent names Alice as the contact to open and sets the tracking
            // flag.
            Intent open = shadowOf(card.contentIntent).getSavedIntent();
            assertEquals(alice.accountId, open.getStringExtra("com.rennolia.app.OPEN_CONTACT_OWNER_ID"));
            assertTrue(open.getBooleanExtra("com.rennolia.app.OPEN_TRACKING", false));

            // Ending the session on the server means the next load for Bob returns it no longer.
            backend.call("DELETE", "/v1/tracking/sessions/" + id, alice.deviceToken, null);
            // The same call with the now-empty active list must cancel the card.
            RadarAlerts.updateNotifications(app, bob, sessions.loadActive(bob), SystemClock.elapsedRealtime(), labelFor);
            assertEquals(0, manager.getActiveNotifications().length);
        }
    }
}
