package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.battery.SyncWorker;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ChatCipher;
import app.chat2.KeyCrypto;
import app.chat2.TimelineSupport;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 5, chat, from MainActivity: the conversation's composer sends two messages, its message menu edits one,
 * answers one, reacts to one and deletes one; the contact reads each change on the server. Its header leaves
 * the conversation for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    /** The confirmed (server) id of the message shown with text, or null while it is not confirmed. */
    static String idOf(String dump, String text) {
        String[] lines = dump.split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].contains("\"" + text + "\"")) continue;
            for (int j = i + 1; j < lines.length; j++) {
                int at = lines[j].indexOf("[chat-message-actions-");
                if (at < 0) continue;
                String id = lines[j].substring(at + "[chat-message-actions-".length(), lines[j].indexOf(']', at));
                return id.startsWith("local-chat-") ? null : id;
            }
        }
        return null;
    }

    /** Opens the contact from the main screen's radar row (its tracking tab), then its conversation. */
    static void open(MainActivityScreen screen, AccountSession contact) throws Exception {
        // The first sync (its time shows in the connection panel) brings the contact's key that a send needs.
        screen.await(() -> screen.host.dump().matches("(?s).*Соединение: \\S+ · .*"));
        screen.press("radar-contact-" + contact.accountId, "Передача не идёт");
        screen.press("contact-header-back", "chat-composer-send");
    }

    static void send(MainActivityScreen screen, String text) throws Exception {
        assertTrue(screen.host.type("chat-composer-input", text));
        assertTrue(screen.host.click("chat-composer-send"));
        screen.await(() -> idOf(screen.host.dump(), text) != null);
    }

    /** Saves the signed-in session as the sign-in screens do (SyncWorker kind 10), with its capability revision. */
    static void signIn(AccountSession session) {
        TimelineSupport.runSynchronized(new SyncWorker(10, new AccountSessionStore(RuntimeEnvironment.getApplication()), session));
    }

    static JSONObject stored(ServerCalls backend, AccountSession reader, String id) throws Exception {
        return backend.call("GET", "/v1/chat/messages/" + id, reader.deviceToken, null);
    }

    @Test
    public void sendsTwoThenEditsRepliesReactsDeletesAndLeaves() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            signIn(alice);
            ChatCipher bobs = new ChatCipher(KeyCrypto.deriveChatKey(bob.accountId, bob.privateKeyBase64, alice.accountId, alice.publicKeyBase64), false);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                open(screen, bob);
                send(screen, "first");
                send(screen, "second");
                String first = idOf(screen.host.dump(), "first"), second = idOf(screen.host.dump(), "second");
                assertEquals("first", bobs.decrypt(stored(backend, bob, first).getString("ciphertext")));
                assertEquals("second", bobs.decrypt(stored(backend, bob, second).getString("ciphertext")));

                // Edit the first from its menu.
                screen.press("chat-message-actions-" + first, "chat-message-action-edit");
                screen.press("chat-message-action-edit", "Изменение: first");
                assertTrue(screen.host.type("chat-composer-input", "first, edited"));
                assertTrue(screen.host.click("chat-composer-send"));
                screen.await(() -> {
                    try {
                        return bobs.decrypt(stored(backend, bob, first).getString("ciphertext")).equals("first, edited");
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });

                // Answer the second.
                screen.press("chat-message-actions-" + second, "chat-message-action-reply");
                screen.press("chat-message-action-reply", "Ответ на: second");
                send(screen, "an answer");
                JSONObject answer = stored(backend, bob, idOf(screen.host.dump(), "an answer"));
                assertEquals("an answer", bobs.decrypt(answer.getString("ciphertext")));
                assertTrue(bobs.decrypt(answer.getString("reply_context_ciphertext")).contains(second));

                // React to the second.
                screen.press("chat-message-actions-" + second, "chat-message-action-react");
                assertTrue(screen.host.click("chat-message-action-react"));
                screen.await(() -> {
                    try {
                        return stored(backend, bob, second).getJSONArray("reactions").length() == 1;
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                });
                assertTrue(bobs.decrypt(stored(backend, bob, second).getJSONArray("reactions").getJSONObject(0).getString("ciphertext")).contains("👍"));

                // The reaction shows under the message once its send is done.
                screen.await(() -> screen.host.dump().contains("Text \"👍\""));

                // Delete the second: gone for both.
                screen.press("chat-message-actions-" + second, "chat-message-action-delete");
                assertTrue(screen.host.click("chat-message-action-delete"));
                screen.await(() -> !screen.host.dump().contains("chat-message-actions-" + second));
                assertEquals(404, stored(backend, bob, second).getInt("status"));

                // The header's back leaves the contact for the main screen, whose settings opener shows.
                assertTrue(screen.host.click("contact-header-back"));
                screen.await(() -> !screen.host.dump().contains("contact-header-back") && screen.host.dump().contains("connection-open-settings"));
            }
        }
    }
}
