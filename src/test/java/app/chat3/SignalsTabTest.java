package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat2.AccountSession;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11 from a contact's SIGNALS tab in MainActivity: a "call me" sent there and then cancelled is cancelled on the server. */
@RunWith(RobolectricTestRunner.class)
public class SignalsTabTest {
    @Test
    public void sentSignalIsCancelledFromTheTab() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-tab-signals");
                screen.press("contact-tab-signals", "signal-send-call-me");
                screen.press("signal-send-call-me", "signal-cancel");
                screen.await(() -> sent(backend, alice) != null);
                // A few more turns of the main looper, so the app takes the server's id for its signal.
                int[] turns = {0};
                screen.await(() -> ++turns[0] > 4);
                assertTrue(screen.host.click("signal-cancel"));
                screen.await(() -> !sent(backend, alice).isNull("canceled_at"));
                assertEquals("call_me", sent(backend, alice).getString("type"));
                assertTrue(sent(backend, alice).isNull("acknowledged_at"));
            }
        }
    }

    /** alice's signal as the server keeps it, or null. */
    private static JSONObject sent(ServerCalls backend, AccountSession alice) {
        try {
            return backend.call("GET", "/v1/sync", alice.deviceToken, null).getJSONArray("signal_history").optJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
