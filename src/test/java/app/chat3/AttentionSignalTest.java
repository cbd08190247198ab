/*
 * Uses two linked accounts on the backend replacement, driving PttViewModel instances built
 * directly over ChatRepository instead of through a screen. The first test sends a call-me from
 * alice and polls bob's sync until it is pending. It then starts SignalPollingService with the
 * sync-wake action, waits for a tone, dismisses the signal from bob's view model, and polls
 * alice's signal history until acknowledged_at is set. The second test sends two call-mes back to
 * back and expects one pending signal. Each wait loop runs at most 200 rounds of idle, which is
 * about 6 s of sleep plus main-looper work.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.CallAction;
import app.chat2.ChatRepository;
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
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * Job 11, attention signals: a "call me" reaches the contact, whose background service rings it; the contact's
 * dismissal acknowledges it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionSignalTest {
    @Test
    public void callMeRingsAtTheContactAndDismissalAcknowledgesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        // Clears tones recorded by earlier tests, so the emptiness checks below see only this
        // test's tones.
        ShadowToneGenerator.reset();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel sender = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            sender.selectOwner(bob.accountId);
            sender.sendCallMe(CallAction.CALL_ME);
            JSONArray pending = new JSONArray();
            // The loop's update step idles between server reads, which lets the view model's send
            // run. If 200 rounds pass with nothing pending, getJSONObject(0) below throws.
            for (int i = 0; i < 200 && pending.length() == 0; i++, idle()) {
                pending = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("incoming_pending");
            }
            JSONObject signal = pending.getJSONObject(0);
            assertEquals("call_me", signal.getString("type"));
            assertEquals(alice.accountId, signal.getString("sender_owner_id"));

            // bob's phone: the sync wake a push brings starts the polling service, which rings the signal.
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), bob).a();
            ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class,
                    new Intent(app, SignalPollingService.class).setAction(SignalPollingService.ACTION_SYNC_WAKE));
            // startCommand(0, 1) passes no flags and start id 1, as for a first start.
            SignalPollingService service = controller.create().startCommand(0, 1).get();
            try {
                // The loop stops at the first played tone or after 200 rounds. The assertions
                // below tell which of the two happened.
                for (int i = 0; i < 200 && ShadowToneGenerator.getPlayedTones().isEmpty(); i++) idle();
                assertEquals(signal.getString("id"), service.activeSignalId);
                assertFalse(ShadowToneGenerator.getPlayedTones().isEmpty());

                PttViewModel recipient = new PttViewModel(app, new ChatRepository(app, bob, new TaskDispatcher(0, null, null)));
                // Waits for bob's state to hold an active signal. This loop asserts nothing, so
                // the dismissal runs either way.
                for (int i = 0; i < 200 && ((app.chat2.FamilyRoomState) recipient.accountFlow.d.getValue()).activeSignal == null; i++) idle();
                // The SIGNALS tab's dismiss (ContactScreenContent2's cancelSignal reference).
                recipient.dismissSignal(signal.getString("id"));
                JSONObject sent = signal;
                // isNull is also true when the key is absent, so the loop reads at least once.
                // Each round takes the first entry of alice's signal_history.
                for (int i = 0; i < 200 && sent.isNull("acknowledged_at"); i++, idle()) {
                    sent = backend.call("GET", "/v1/sync", alice.deviceToken, null).getJSONArray("signal_history").getJSONObject(0);
                }
                assertTrue(sent.toString(), !sent.isNull("acknowledged_at"));
                recipient.onCleared();
                sender.onCleared();
            } finally {
                // The service is destroyed even when an assertion fails.
                controller.destroy();
            }
        }
    }

    @Test
    public void secondCallMeWithinFiveSecondsIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            PttViewModel sender = new PttViewModel(app, new ChatRepository(app, alice, new TaskDispatcher(0, null, null)));
            sender.selectOwner(bob.accountId);
            sender.sendCallMe(CallAction.CALL_ME);
            // The second send comes right after the first, well inside five seconds.
            sender.sendCallMe(CallAction.CALL_ME);
            JSONArray pending = new JSONArray();
            for (int i = 0; i < 200 && pending.length() == 0; i++, idle()) {
                pending = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("incoming_pending");
            }
            // Thirty more rounds, about 0.9 s of sleep, give a second signal time to reach the
            // server before the count must be exactly 1.
            for (int i = 0; i < 30; i++) idle();
            assertEquals(1, backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("incoming_pending").length());
            sender.onCleared();
        }
    }

    private static void idle() throws InterruptedException {
        // Runs the tasks queued on the main looper, then sleeps 30 ms so that work on other
        // threads can progress.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }
}
