/*
 * Drives a contact's signals tab, and the main screen's signal banner, in MainActivity against a
 * ServerCalls backend. The server side is checked by reading the signal history through sent() and
 * open(). Each test creates and links two devices, syncs alice's session, then opens a
 * MainActivityScreen. The cancel test also needs the polling service running: forwardServiceStarts
 * builds it from the start requests the app queued, and the finally block destroys it.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.chat2.AccountSession;
import backend.ServerCalls;
import com.rennolia.app.service.SignalPollingService;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Job 11 from a contact's SIGNALS tab in MainActivity: a "call me" sent there and then cancelled is cancelled on the
 * server, and the next signal's acknowledgement shows there once synced; the contact's signal shown there and
 * acknowledged is acknowledged on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalsTabTest {
    /**
     * Sends a call me and cancels it from the tab, then sends a second one that bob acknowledges,
     * and expects the tab to show each outcome.
     */
    @Test
    public void sentSignalIsCancelledFromTheTab() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            // Stays null when no polling start was queued, so the finally block only destroys a
            // service that was built.
            ServiceController<SignalPollingService> service = null;
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // The polling service that the open app starts keeps the screen's repository synced.
                service = forwardServiceStarts(null);
                // Waits until the service instance exists and holds its realtime socket.
                screen.await(() -> SignalPollingService.instance != null && SignalPollingService.instance.realtimeSocket != null);
                screen.press("radar-contact-" + bob.accountId, "contact-tab-signals");
                screen.press("contact-tab-signals", "signal-send-call-me");
                screen.press("signal-send-call-me", "signal-cancel");
                screen.await(() -> sent(backend, alice, "call_me") != null);
                // A few more turns of the main looper, so the app takes the server's id for its signal.
                int[] turns = {0};
                // turns is an array so the lambda can change it; the condition fails on its first
                // four checks and holds on the fifth.
                screen.await(() -> ++turns[0] > 4);
                assertTrue(screen.host.click("signal-cancel"));
                // The signal must be cancelled on the server and, as the next line checks, not
                // acknowledged: a cancel does not count as an acknowledgement.
                screen.await(() -> !sent(backend, alice, "call_me").isNull("canceled_at"));
                assertTrue(sent(backend, alice, "call_me").isNull("acknowledged_at"));
                screen.await(() -> screen.host.dump().contains("Позвони мне · отменён"));

                // bob's device acknowledges the next one; alice's tab shows it once synced. One "call me" each five seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                assertTrue(screen.host.click("signal-send-call-me"));
                // The first signal is cancelled, so the open signal found here is the second one.
                screen.await(() -> open(backend, alice) != null);
                // Acknowledged with bob's device token, as bob's device would do it; alice's app
                // takes no part in this step.
                backend.call("POST", "/v1/signals/" + open(backend, alice).getString("id") + "/ack", bob.deviceToken, null);
                screen.await(() -> screen.host.dump().contains("Позвони мне · получен"));
            } finally {
                // Forwards any start requests queued since the service was built, then destroys
                // the service.
                if (service != null) forwardServiceStarts(service).destroy();
            }
        }
    }

    /** What the app asked of the polling service goes to it, as the system hands it on; the service so run. */
    private static ServiceController<SignalPollingService> forwardServiceStarts(ServiceController<SignalPollingService> service) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains every start request that Robolectric recorded; starts of other services are
        // consumed and dropped.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (!SignalPollingService.class.getName().equals(started.getComponent().getClassName())) continue;
            // The first match builds and creates the service with its intent; later matches reuse
            // that controller with the new intent.
            service = service == null ? Robolectric.buildService(SignalPollingService.class, started).create() : service.withIntent(started);
            // Each forwarded start runs with flags 0 and start id 1.
            service.startCommand(0, 1);
        }
        // Returns null when no service was passed in and no start matched.
        return service;
    }

    @Test
    public void receivedSignalIsAcknowledgedFromTheTab() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // bob's device asks whether alice is all right.
            backend.call("POST", "/v1/signals", bob.deviceToken, new JSONObject().put("type", "are_you_ok")
                    .put("recipient_owner_id", alice.accountId).put("idempotency_key", "bob-1"));
            // alice's session is synced only after bob's signal exists on the server.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-tab-signals");
                String tab = screen.press("contact-tab-signals", "signal-acknowledge");
                // The received signal offers an acknowledgement and no cancel button.
                assertTrue(tab, tab.contains("Ты в порядке?") && !tab.contains("signal-cancel"));
                assertTrue(screen.host.click("signal-acknowledge"));
                screen.await(() -> !sent(backend, bob, "are_you_ok").isNull("acknowledged_at"));
                // The server records alice's device as the one that acknowledged, and the signal
                // stays uncancelled.
                assertEquals(alice.deviceId, sent(backend, bob, "are_you_ok").getString("acknowledged_by_device_id"));
                assertTrue(sent(backend, bob, "are_you_ok").isNull("canceled_at"));
            }
        }
    }

    @Test
    public void areYouOkIsSentFromTheTab() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.press("radar-contact-" + bob.accountId, "contact-tab-signals");
                screen.press("contact-tab-signals", "signal-send-are-you-ok");
                assertTrue(screen.host.click("signal-send-are-you-ok"));
                screen.await(() -> sent(backend, alice, "are_you_ok") != null);
                assertEquals(bob.accountId, sent(backend, alice, "are_you_ok").getString("recipient_owner_id"));
                // Only the chosen type is sent; no call me goes with it.
                assertTrue(sent(backend, alice, "call_me") == null);
            }
        }
    }

    @Test
    public void receivedSignalShowsOnTheMainScreenAndItsDismissAcknowledges() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            // Posted before alice's session is synced and her screen opens.
            backend.call("POST", "/v1/signals", bob.deviceToken, new JSONObject().put("type", "call_me")
                    .put("recipient_owner_id", alice.accountId).put("idempotency_key", "bob-2"));
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(RuntimeEnvironment.getApplication()), alice).a();
            try (MainActivityScreen screen = new MainActivityScreen()) {
                screen.await(() -> screen.host.dump().contains("attention-signal-dismiss"));
                assertTrue(screen.host.dump(), screen.host.dump().contains(": Позвони мне") && screen.host.dump().contains("Принято"));
                assertTrue(screen.host.click("attention-signal-dismiss"));
                screen.await(() -> !sent(backend, bob, "call_me").isNull("acknowledged_at"));
                assertEquals(alice.deviceId, sent(backend, bob, "call_me").getString("acknowledged_by_device_id"));
                // After the acknowledgement, the banner's dismiss button goes away.
                screen.await(() -> !screen.host.dump().contains("attention-signal-dismiss"));
            }
        }
    }

    /** The signal that the account sent and that is neither acknowledged nor cancelled, as the server keeps it, or null. */
    private static JSONObject open(ServerCalls backend, AccountSession account) {
        // Returns the first entry, in history order, whose acknowledged and cancelled timestamps
        // are both null.
        try {
            org.json.JSONArray history = backend.call("GET", "/v1/sync", account.deviceToken, null).getJSONArray("signal_history");
            for (int i = 0; i < history.length(); i++) {
                JSONObject signal = history.getJSONObject(i);
                if (signal.isNull("acknowledged_at") && signal.isNull("canceled_at")) return signal;
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, so the await lambdas can call this helper
            // directly.
            throw new IllegalStateException(e);
        }
    }

    /** The signal of that type that the account sent, as the server keeps it, or null. */
    private static JSONObject sent(ServerCalls backend, AccountSession account, String type) {
        try {
            org.json.JSONArray history = backend.call("GET", "/v1/sync", account.deviceToken, null).getJSONArray("signal_history");
            for (int i = 0; i < history.length(); i++) {
                // Takes the first match in history order; an entry without a type field throws,
                // and that is rethrown below.
                if (history.getJSONObject(i).getString("type").equals(type)) return history.getJSONObject(i);
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
