/*
 * Exercises SignalPollingService's SYNC_WAKE path against a live test backend with two linked
 * accounts: alice is signed in on the device and bob is the sender. The static helpers register
 * and post are also used by the message and PTT tests in this package. Delivery is judged from the
 * server side: the test polls bob's view of each message for delivered_at, which is set once
 * alice's device sends its receipt.
 */
package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.TaskContinuation;
import app.chat2.AccountRestoreTarget;
import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCipher;
import app.chat2.CreatedAccount;
import app.chat2.KeyCrypto;
import app.chat2.MessageSender;
import app.chat2.PayloadMessage;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 4, background sync: a SYNC_WAKE takes the snapshot, and the next one the delta that brings a new message. */
@RunWith(RobolectricTestRunner.class)
public class SignalPollingServiceSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static AccountSession register(String nickname) throws Exception {
        // The result is cast to CreatedAccount and its session returned; any other result type
        // throws ClassCastException.
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /** bob's encrypted text to alice, posted as bob's device posts it; the message id. */
    static String post(ServerCalls backend, AccountSession bob, AccountSession alice, String text, String op) throws Exception {
        // Bob's private key with alice's public key gives the chat key for messages from bob to
        // alice.
        byte[] key = KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64);
        // The status callback ignores every status and returns Unit; the result is cast to
        // PayloadMessage, whose payload JSON carries the id.
        PayloadMessage sent = (PayloadMessage) new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE)
                .sendMessage(bob, alice.accountId, new ChatCipher(key, true).encrypt(text), op, null, null);
        return new JSONObject(sent.payload).getString("id");
    }

    private void wake(ServiceController<SignalPollingService> controller, int startId) {
        // Each call sends its own startId, as the system would for separate start requests.
        controller.withIntent(new Intent(context, SignalPollingService.class)
                .setAction(SignalPollingService.ACTION_SYNC_WAKE)).startCommand(0, startId);
    }

    /** Whether the recipient's delivery receipt reached the server within 15 s. */
    private static boolean delivered(ServerCalls backend, AccountSession sender, String id) throws Exception {
        for (int i = 0; i < 150; i++) {
            // Read with bob's token, the sender's view; delivered_at stays null until a receipt
            // arrives.
            if (!backend.call("GET", "/v1/chat/messages/" + id, sender.deviceToken, null).isNull("delivered_at")) return true;
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void syncWakeSnapshotsThenDeltaDeliversNewMessage() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            devicekeys.AndroidKeyStore.install();
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            // Signed in as MainActivity saves the account.
            new SyncWorker(10, new AccountSessionStore(context), alice).a();
            String first = post(backend, bob, alice, "Привет", "op-1");

            ServiceController<SignalPollingService> controller = Robolectric.buildService(SignalPollingService.class).create();
            try {
                SignalPollingService service = controller.get();
                wake(controller, 1);
                assertTrue("the snapshot sync sent no delivery receipt", delivered(backend, bob, first));
                // After the snapshot, the service can label bob's account id with his nickname.
                assertEquals("bob", service.contactLabel(bob.accountId));

                String second = post(backend, bob, alice, "Ещё", "op-2");
                // The second wake, startId 2, runs on the same service instance that took the
                // snapshot; a receipt for the new message shows it was synced.
                wake(controller, 2);
                assertTrue("the delta sync sent no delivery receipt", delivered(backend, bob, second));
            } finally {
                // Destroyed in finally so the service stops even if a receipt never arrives.
                controller.destroy();
            }
        }
    }
}
