/*
 * Runs SignalPollingService against a backend with two linked accounts: alice is stored as the
 * signed-in account and bob is the sender. syncedNotification posts bob's encrypted message, sends
 * the service a SYNC_WAKE and waits for notification id 4103. The two tests check that
 * notification's content and then drive its reply action with typed text. Setup and teardown run
 * per test, so each test starts from fresh accounts and a fresh service.
 */
package com.rennolia.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCipher;
import app.chat2.KeyCrypto;
import backend.ServerCalls;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 8, receiving chat in the background: a sync of the polling service notifies bob's message, and its inline reply reaches bob. */
@RunWith(RobolectricTestRunner.class)
public class SignalPollingServiceMessageTest {
    /**
     * The Robolectric application is the context for the service, the notification manager and the
     * session store.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ServerCalls backend;
    private AccountSession alice, bob;
    private ServiceController<SignalPollingService> controller;

    @Before
    public void signIn() throws Exception {
        backend = new ServerCalls();
        devicekeys.AndroidKeyStore.install();
        alice = SignalPollingServiceSyncTest.register("alice");
        bob = SignalPollingServiceSyncTest.register("bob");
        backend.link(alice, bob);
        new SyncWorker(10, new AccountSessionStore(context), alice).a();
        // Only create() runs here; commands come later through withIntent(...).startCommand.
        controller = Robolectric.buildService(SignalPollingService.class).create();
    }

    @After
    public void close() {
        controller.destroy();
        backend.close();
    }

    /** bob's message, then a SYNC_WAKE with the app in the background; the message notification once it is posted. */
    private Notification syncedNotification(String text) throws Exception {
        SignalPollingServiceSyncTest.post(backend, bob, alice, text, "op-" + text.hashCode());
        controller.withIntent(new Intent(context, SignalPollingService.class)
                .setAction(SignalPollingService.ACTION_SYNC_WAKE)).startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        // Polls up to 150 times at 100 ms, about 15 s, and returns null if nothing was posted in
        // that time.
        for (int i = 0; i < 150 && notifications.getNotification(4103) == null; i++) Thread.sleep(100);
        return notifications.getNotification(4103);
    }

    @Test
    public void backgroundSyncNotifiesNewMessageWithReply() throws Exception {
        Notification n = syncedNotification("Ты где?");
        assertNotNull("the new message was not notified", n);
        assertEquals("bob", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ты где?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first action is the reply action, with exactly one RemoteInput for the typed text.
        assertEquals("Ответить", n.actions[0].title.toString());
        assertEquals(1, n.actions[0].getRemoteInputs().length);
    }

    @Test
    public void inlineReplyReachesTheSender() throws Exception {
        Notification.Action action = syncedNotification("Перезвони").actions[0];
        // The system fills the reply action's intent with the typed text and starts the service with it.
        Intent reply = new Intent(shadowOf(action.actionIntent).getSavedIntent());
        Bundle typed = new Bundle();
        // The typed text has leading and trailing spaces; the text expected at bob's end is
        // trimmed.
        typed.putCharSequence(action.getRemoteInputs()[0].getResultKey(), "  Уже еду ");
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), reply, typed);
        controller.withIntent(reply).startCommand(0, 2);

        // The key is derived from bob's side, his private key with alice's public key, so it
        // decrypts what alice's device sent to bob.
        byte[] key = KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64);
        String received = null;
        // Polls bob's /v1/sync up to 150 times at 100 ms, keeping the decrypted text of any
        // message whose sender is alice.
        for (int i = 0; i < 150 && received == null; i++) {
            JSONArray messages = backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages");
            for (int j = 0; j < messages.length(); j++) {
                JSONObject message = messages.getJSONObject(j);
                if (message.getString("sender_owner_id").equals(alice.accountId)) received = new ChatCipher(key, true).decrypt(message.getString("ciphertext"));
            }
            Thread.sleep(100);
        }
        assertEquals("Уже еду", received);
        // Once the reply has gone out, the message notification is no longer posted.
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(4103) == null);
    }
}
