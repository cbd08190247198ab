package network;

import static org.junit.Assert.assertEquals;

import app.chat2.AccountSession;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;

/** Job 19, live tracking: a fix the sharer sends is what the watcher reads, until the share ends. */
public class TrackingClientTest {
    @Test
    public void watcherReadsTheSharedFixUntilTheShareEnds() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            TrackingClient sharer = new TrackingClient(29, null, alice), watcher = new TrackingClient(29, null, bob);

            String id = sharer.request("POST", "/sessions", new JSONObject().put("peer_owner_id", bob.accountId)
                    .put("minutes", 15).put("request_id", "r1")).getString("id");
            sharer.request("POST", "/sessions/" + id + "/locations", new JSONObject().put("latitude", 56.95)
                    .put("longitude", 24.1).put("accuracy_m", 8).put("captured_at_ms", System.currentTimeMillis()));

            JSONObject seen = watcher.request("GET", "/sessions", null).getJSONArray("sessions").getJSONObject(0);
            assertEquals(alice.accountId, seen.getString("sharer_id"));
            assertEquals(56.95, seen.getJSONObject("location").getDouble("latitude"), 0);
            watcher.request("DELETE", "/sessions/" + id, null);
            assertEquals(0, sharer.request("GET", "/sessions", null).getJSONArray("sessions").length());
        }
    }
}
