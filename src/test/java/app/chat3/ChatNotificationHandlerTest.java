/*
 * Exercises receiving chat on alice's device against a ServerCalls backend. The @Before step
 * registers alice and bob, links them, builds alice's ChatRepository and PttViewModel and waits
 * for her first sync. Each test then posts an encrypted message through post (from bob, or from a
 * second alice session restored with her recovery code), calls model.refresh and polls the view
 * model's LiveData until the expected state appears. The checks cover the alert's fields, no alert
 * for alice's own message, the message leaving after the sender deletes it, and read_at set on the
 * server once the conversation is selected and visible.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.chat2.AccountNamesKt;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.ChatCipher;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.CreatedAccount;
import app.chat2.FamilyRoomState;
import app.chat2.KeyCrypto;
import app.chat2.MessageSender;
import app.chat2.PayloadMessage;
import backend.ServerCalls;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8, receiving chat: another account's message reaches this device by sync, raises the in-app alert and is marked read. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationHandlerTest {
    private ServerCalls backend;
    private AccountSession alice, bob;
    /**
     * Kept from registration so ownMessageFromAnotherDeviceArrivesWithoutAlert can restore a
     * second session for alice.
     */
    private String aliceRecovery;
    private ChatRepository repository;
    private PttViewModel model;

    /**
     * Registers an account with the given nickname and casts the result to CreatedAccount, whose
     * session and recovery code the setup keeps.
     */
    private static CreatedAccount register(String nickname) throws Exception {
        return (CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE);
    }

    /**
     * Polls up to 150 times, idling the main looper and sleeping 100 ms between checks, so about
     * 15 s at most; it never fails on its own, so every caller checks the result afterwards. The
     * idle after the loop runs any main-thread work queued since the last check.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signInAndSync() throws Exception {
        backend = new ServerCalls();
        devicekeys.AndroidKeyStore.install();
        CreatedAccount created = register("alice");
        alice = created.session;
        aliceRecovery = created.recoveryCode;
        bob = register("bob").session;
        backend.link(alice, bob);
        Application app = RuntimeEnvironment.getApplication();
        // As MainActivity signs in: the account's repository and its view model.
        repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
        model = new PttViewModel(app, repository);
        // The tests start only after lastSyncAt is stamped; the cast assumes accountState already
        // holds a FamilyRoomState.
        await(() -> ((FamilyRoomState) model.accountState.getValue()).lastSyncAt != null);
    }

    @After
    public void close() {
        // The null checks cover a setup that failed before the model or repository was built; the
        // model is shut down before the repository it uses is closed.
        if (model != null) model.shutdown();
        if (repository != null) repository.close();
        backend.close();
    }

    /** [from]'s device posts an encrypted message to [to]; the message id. */
    private String post(AccountSession from, AccountSession to, String text) throws Exception {
        // The pair key comes from the sender's private key and the recipient's public key.
        byte[] key = KeyCrypto.deriveChatKey(from.accountId, from.privateKeyBase64, to.accountId, to.publicKeyBase64);
        // The status callback only returns Unit; the operation id is built from the text's hash
        // code.
        PayloadMessage sent = (PayloadMessage) new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE)
                .sendMessage(from, to.accountId, new ChatCipher(key, true).encrypt(text), "op-" + text.hashCode(), null, null);
        // The server's payload is JSON, and its id is what shows() and the assertions match.
        return new JSONObject(sent.payload).getString("id");
    }

    /** bob's message to alice, then alice's app refreshes; the message id. */
    private String receive(String text) throws Exception {
        String id = post(bob, alice, text);
        model.refresh();
        // Waits until an alert is pending and no request is in flight; the unboxing assumes
        // requestPending already holds a Boolean.
        await(() -> model.pendingState.getValue() != null && !(Boolean) model.requestPending.getValue());
        return id;
    }

    private boolean shows(String id) {
        return ((FamilyRoomState) model.accountState.getValue()).chatMessages.stream().anyMatch(m -> ((ChatMessage2) m).id.equals(id));
    }

    @Test
    public void messageFromContactArrivesBySyncAndRaisesAlert() throws Exception {
        // The leading and trailing spaces check that the preview is trimmed: the text arrives
        // padded and must show unpadded.
        String id = receive("  Привет, Алиса ");
        IncomingChatUiEvent alert = (IncomingChatUiEvent) model.pendingState.getValue();
        assertNotNull("no chat alert was raised", alert);
        assertEquals(id, alert.messageId);
        assertEquals(bob.accountId, alert.peerOwnerId);
        assertEquals("bob", alert.senderLabel);
        assertEquals("Привет, Алиса", alert.preview);
    }

    @Test
    public void ownMessageFromAnotherDeviceArrivesWithoutAlert() throws Exception {
        // A second session for alice, restored from her recovery code as another of her devices
        // would be, posts to bob.
        AccountSession aliceTablet = AccountNamesKt.restoreSession(AccountRestoreTarget.INSTANCE, "alice", aliceRecovery);
        String id = post(aliceTablet, bob, "с планшета");
        model.refresh();
        // Waits on the message list, not on pendingState, because no alert should appear here.
        await(() -> shows(id));
        assertTrue("the own message did not arrive", shows(id));
        assertNull("an own message raised the chat alert", model.pendingState.getValue());
    }

    @Test
    public void messageDeletedBySenderLeavesTheConversation() throws Exception {
        String id = receive("удалю");
        assertTrue(shows(id));
        // bob deletes his own message with his device token; the server reports status 200 inside
        // the returned JSON.
        assertEquals(200, backend.call("DELETE", "/v1/chat/messages/" + id, bob.deviceToken, null).getInt("status"));
        model.refresh();
        await(() -> !shows(id));
        assertFalse("the deleted message is still shown", shows(id));
    }

    @Test
    public void openConversationMarksReceivedMessageRead() throws Exception {
        String id = receive("Прочти меня");
        // Selecting bob and marking the conversation visible is what must trigger the read report,
        // which is polled on the server through bob's token.
        model.selectOwner(bob.accountId);
        model.conversationVisible.setValue(Boolean.TRUE);
        JSONObject[] message = new JSONObject[1];
        await(() -> {
            try {
                message[0] = backend.call("GET", "/v1/chat/messages/" + id, bob.deviceToken, null);
            } catch (Exception e) {
                // Wraps the checked exception so the lambda fits BooleanSupplier; a failed call
                // ends the test at once instead of waiting out the loop.
                throw new AssertionError(e);
            }
            return !message[0].isNull("read_at");
        });
        assertFalse("the sender never saw the message read", message[0].isNull("read_at"));
    }
}
