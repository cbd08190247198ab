/*
 * Runs alice's chat actions through her PttViewModel against a ServerCalls backend and checks from
 * bob's side what the server stores. Each test registers and links alice and bob, builds alice's
 * repository and view model, selects bob and waits for his key, then sends a message through the
 * same RoomActionHandler the conversation uses and waits until the server confirms it. The tests
 * then react, reply, edit or delete, reading the stored record with bob's token and decrypting it
 * with a cipher built from bob's side of the key pair. One test covers a reaction to a message
 * already gone from the server, which must be reported and not kept queued.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.TaskContinuation;
import app.account.TaskDispatcher;
import app.chat2.AccountRestoreTarget;
import app.chat2.AccountSession;
import app.chat2.BridgeFunction;
import app.chat2.ChatCipher;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.CreatedAccount;
import app.chat2.KeyCrypto;
import app.chat2.MessageCodec;
import backend.ServerCalls;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5, chat: the conversation's send, reaction, reply, edit and delete reach the contact end-to-end encrypted. */
@RunWith(RobolectricTestRunner.class)
public class ContactScreenChatTest {
    /**
     * Shared with ConversationHistoryTest; only the session is returned and the recovery code is
     * dropped.
     */
    static AccountSession register(String nickname) throws Exception {
        return ((CreatedAccount) new TaskContinuation(AccountRestoreTarget.INSTANCE, nickname, null, 7).r(kotlin.Unit.INSTANCE)).session;
    }

    /**
     * Returns the first non-null value, idling the main looper before each check and sleeping 25
     * ms after a miss, up to 200 checks (about 5 s); on timeout it returns null, so callers assert
     * non-null themselves. An exception from the supplier propagates at once.
     */
    static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Finds the first message with exactly this text that the server has confirmed; a local-chat-
     * id or the sending flag means it is still only the local copy. Returns null when none matches
     * yet.
     */
    static ChatMessage2 confirmed(ChatRepository repository, String text) {
        for (Object o : repository.api.snapshot().chatMessages) {
            ChatMessage2 m = (ChatMessage2) o;
            if (text.equals(m.text) && !m.id.startsWith("local-chat-") && !m.isSending) return m;
        }
        return null;
    }

    @Test
    public void sentReactedAndRepliedMessagesReachTheContact() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            // Sending needs bob's key in the repository, so the test waits until it is present.
            await(() -> repository.getPeerKeys().get(bob.accountId));
            // bob's side of the pair key, his private key with alice's public key, so decrypting
            // what alice stored checks the end-to-end path.
            ChatCipher bobs = new ChatCipher(KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64), false);

            // The composer's send, as ContactScreenContent builds it.
            new RoomActionHandler(1, viewModel, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3).invoke("hello");
            ChatMessage2 sent = await(() -> confirmed(repository, "hello"));
            assertNotNull("the message was not confirmed by the server", sent);
            // Read back with bob's device token, as the recipient sees it.
            JSONObject stored = backend.call("GET", "/v1/chat/messages/" + sent.id, bob.deviceToken, null);
            assertEquals("hello", bobs.decrypt(stored.getString("ciphertext")));

            // Any allowed emoji will do; the first in the set's iteration order is used.
            String emoji = (String) MessageCodec.allowedEmojis.iterator().next();
            viewModel.reactToMessage(sent.id, emoji);
            // The reactions array starts empty, so returning null keeps the poll going until the
            // first reaction is stored.
            JSONArray reactions = await(() -> {
                try {
                    JSONArray r = backend.call("GET", "/v1/chat/messages/" + sent.id, bob.deviceToken, null).getJSONArray("reactions");
                    return r.length() > 0 ? r : null;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertNotNull("the reaction never reached the server", reactions);
            // The reaction belongs to alice and its ciphertext, opened with bob's key, holds the
            // emoji.
            assertEquals(alice.accountId, reactions.getJSONObject(0).getString("owner_id"));
            assertTrue(bobs.decrypt(reactions.getJSONObject(0).getString("ciphertext")).contains(emoji));

            viewModel.sendReply(sent.id, "answer");
            ChatMessage2 reply = await(() -> confirmed(repository, "answer"));
            assertNotNull("the reply was not confirmed by the server", reply);
            JSONObject storedReply = backend.call("GET", "/v1/chat/messages/" + reply.id, bob.deviceToken, null);
            assertEquals("answer", bobs.decrypt(storedReply.getString("ciphertext")));
            // The reply's context is encrypted separately and must name the original message's id.
            assertTrue(bobs.decrypt(storedReply.getString("reply_context_ciphertext")).contains(sent.id));
        }
    }

    @Test
    public void reactionToAMessageGoneFromTheServerIsDroppedWithNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            await(() -> repository.getPeerKeys().get(bob.accountId));
            new RoomActionHandler(1, viewModel, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3).invoke("hello");
            ChatMessage2 sent = await(() -> confirmed(repository, "hello"));
            assertNotNull(sent);
            // Deleted meanwhile from another of alice's devices.
            backend.call("DELETE", "/v1/chat/messages/" + sent.id, alice.deviceToken, null);

            viewModel.reactToMessage(sent.id, (String) MessageCodec.allowedEmojis.iterator().next());
            // The refusal surfaces as the repository's last error message, which await returns
            // once it is set.
            String notice = await(() -> repository.api.snapshot().lastErrorMessage);
            assertNotNull("the refused reaction was not reported", notice);
            assertTrue(notice, notice.contains("больше недоступно"));
            // findFirst on the queued state is null when nothing is left, so the refused reaction
            // was dropped rather than kept for retry.
            assertEquals("the refused reaction stays queued for retry", null, repository.getState().findFirst());
        }
    }

    @Test
    public void editFromTheConversationReplacesTheTextTheContactReads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            await(() -> repository.getPeerKeys().get(bob.accountId));
            ChatCipher bobs = new ChatCipher(KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64), false);
            new RoomActionHandler(1, viewModel, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3).invoke("hello");
            ChatMessage2 sent = await(() -> confirmed(repository, "hello"));
            assertNotNull(sent);

            // The edit of a message never edited before, as ContactScreenContent hands it to the view model.
            Object edit = new BridgeFunction(2, viewModel, PttViewModel.class, "editChatMessage", "editChatMessage(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 0, 17)
                    .invoke(sent.id, "hello again");
            assertNotNull("the edit did not start", edit);
            // Polls the stored ciphertext until it decrypts to something other than the original
            // hello, then compares that with the new text.
            String stored = await(() -> {
                try {
                    String text = bobs.decrypt(backend.call("GET", "/v1/chat/messages/" + sent.id, bob.deviceToken, null).getString("ciphertext"));
                    return text.equals("hello") ? null : text;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            assertEquals("hello again", stored);
            // The local copy must also be confirmed with the new text, not only the server's.
            assertNotNull("the edit was not confirmed", await(() -> confirmed(repository, "hello again")));
        }
    }

    @Test
    public void aMessageNeverEditedIsDeletedForBoth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = register("alice"), bob = register("bob");
            backend.link(alice, bob);
            new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), alice).a();
            ChatRepository repository = new ChatRepository(app, alice, new TaskDispatcher(0, null, null));
            PttViewModel viewModel = new PttViewModel(app, repository);
            viewModel.selectOwner(bob.accountId);
            await(() -> repository.getPeerKeys().get(bob.accountId));
            new RoomActionHandler(1, viewModel, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3).invoke("bye");
            ChatMessage2 sent = await(() -> confirmed(repository, "bye"));
            assertNotNull(sent);

            // Null until deleteChatMessage answers, which lets await poll the reference directly.
            AtomicReference<Boolean> done = new AtomicReference<>();
            kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onResult = ok -> { done.set(ok); return kotlin.Unit.INSTANCE; };
            new BridgeFunction(2, viewModel, PttViewModel.class, "deleteChatMessage", "deleteChatMessage(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 13)
                    .invoke(sent.id, onResult);
            // await returns the Boolean once set; TRUE is the success answer.
            assertEquals("the delete was not confirmed", Boolean.TRUE, await(done::get));
            // backend.call reports the HTTP status inside the returned JSON, so 404 shows bob can
            // no longer read the message.
            assertEquals(404, backend.call("GET", "/v1/chat/messages/" + sent.id, bob.deviceToken, null).getInt("status"));
        }
    }
}
