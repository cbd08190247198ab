/*
 * Drives the real main activity against a local backend replacement to check that a contact's
 * stored location shows on the map tab. Alice and Bob are registered and linked, and Bob's
 * location is posted straight to the server. A sync is run for Alice before the activity starts.
 * The test then walks the Compose tree by test tags, reading it through text dumps of the host
 * view.
 */
package app.map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.chat2.AccountSession;
import app.strings.ComposeHost;
import backend.ServerCalls;
import com.rennolia.app.MainActivity;
import java.time.Duration;
import java.time.Instant;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 18, map: a contact's MAP tab shows the location that the contact's phone stored on the server. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenContentTest {
    /**
     * Takes a dump, then for at most `rounds` rounds idles the main looper by 250 ms of simulated
     * time, sleeps 50 ms of real time for off-thread work, and dumps again. It returns the last
     * dump whether or not `done` ever matched, so callers must assert on it themselves.
     */
    private static String await(ComposeHost host, int rounds, Predicate<String> done) throws Exception {
        String dump = host.dump();
        for (int i = 0; i < rounds && !done.test(dump); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            dump = host.dump();
        }
        return dump;
    }

    @Test
    public void mapTabShowsTheContactsStoredLocation() throws Exception {
        // The test key store is installed before any account or sync work starts.
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Bob's phone uploaded a fix ten minutes ago.
            backend.call("POST", "/v1/locations", bob.deviceToken, new JSONObject().put("internal_device_id", bob.deviceId)
                    .put("latitude", 56.9512).put("longitude", 24.1134).put("accuracy_m", 12)
                    .put("captured_at", Instant.now().minusSeconds(600).toString()).put("idempotency_key", "k1"));
            // Runs the sync worker for Alice with the app's session store before the activity is
            // built.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
            MainActivity activity = controller.get();
            ComposeHost host = (ComposeHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            try {
                // The scaffold's radar row opens the contact (tracking tab); its tab bar leads to the map.
                String dump = await(host, 40, d -> d.contains("radar-contact-" + bob.accountId));
                assertTrue(dump, host.click("radar-contact-" + bob.accountId));
                dump = await(host, 40, d -> d.contains("contact-tab-map"));
                assertTrue(dump, host.click("contact-tab-map"));
                // This wait's result is not asserted; the check that follows repeats the condition
                // with the accuracy text added.
                await(host, 40, d -> d.contains("56.95120, 24.11340"));
                // Still shown after the syncs that follow.
                dump = await(host, 8, d -> false);
                // Coordinates are shown with five decimals, so 56.9512 becomes 56.95120, followed
                // by the accuracy in metres.
                assertTrue(dump, dump.contains("56.95120, 24.11340 ±12 м"));
            } finally {
                // Tears the activity down even when an assertion fails, before the backend is
                // closed by the outer try.
                controller.pause().stop().destroy();
            }
        }
    }
}
