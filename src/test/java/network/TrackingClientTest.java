/*
 * Alice opens a share to Bob with TrackingClient and posts one fix to it. Bob then loads that fix
 * through LiveTrackingRepository.loadActive. After Bob deletes the session, Alice's load finds no
 * active share.
 */
package network;

import static org.junit.Assert.assertEquals;

import app.chat2.AccountSession;
import app.tracking.ContactProximity;
import app.tracking.LiveTrackingRepository;
import backend.ServerCalls;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19, live tracking: a fix the sharer sends is what the watcher loads, until the share ends. */
@RunWith(RobolectricTestRunner.class)
public class TrackingClientTest {
    @Test
    public void watcherLoadsTheSharedFixUntilTheShareEnds() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            TrackingClient sharer = new TrackingClient(29, null, alice);
            LiveTrackingRepository sessions = new LiveTrackingRepository(RuntimeEnvironment.getApplication());

            // The server's "id" for the new session is used in the paths for both the location
            // post and the delete.
            String id = sharer.request("POST", "/sessions", new JSONObject().put("peer_owner_id", bob.accountId)
                    .put("minutes", 15).put("request_id", "r1")).getString("id");
            sharer.request("POST", "/sessions/" + id + "/locations", new JSONObject().put("latitude", 56.95)
                    .put("longitude", 24.1).put("accuracy_m", 8).put("captured_at_ms", System.currentTimeMillis()));

            List<ContactProximity> seen = sessions.loadActive(bob);
            assertEquals(alice.accountId, seen.get(0).sharerId);
            // A tolerance of 0 requires the latitude to come back exactly as sent.
            assertEquals(56.95, seen.get(0).location.latitude, 0);
            // Here the watcher, Bob, ends the share with his own client.
            new TrackingClient(29, null, bob).request("DELETE", "/sessions/" + id, null);
            assertEquals(0, sessions.loadActive(alice).size());
        }
    }
}
