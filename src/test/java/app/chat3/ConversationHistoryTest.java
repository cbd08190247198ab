/*
 * Checks three conversation features through a running MainActivity (MainActivityScreen) against a
 * ServerCalls backend. sendAll prepares each scenario by sending from a session's own repository
 * and view model and waiting for the server to confirm each text; readAt reads a message's read_at
 * with a given reader's token. Each test then signs alice in, opens the conversation with bob and
 * polls the screen's dump: for the read report, for history kept across a relaunch plus its
 * earlier page, and for the storage panel's count and clear.
 */
package app.chat3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.account.TaskDispatcher;
import app.chat2.AccountSession;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 5, 8 and 31 from MainActivity: opening a conversation reports its messages read; the history kept on
 * this phone shows again after a relaunch and "Загрузить раньше" adds the older page; the chat storage panel
 * lists what this phone keeps and clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationHistoryTest {
    /** Sends these texts from the session's own repository to peer and waits until the server has them all. */
    static void sendAll(AccountSession from, AccountSession peer, String... texts) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new app.battery.SyncWorker(10, new app.chat2.AccountSessionStore(app), from).a();
        ChatRepository repository = new ChatRepository(app, from, new TaskDispatcher(0, null, null));
        PttViewModel model = new PttViewModel(app, repository);
        model.selectOwner(peer.accountId);
        // Sending needs the peer's key, as in ContactScreenChatTest.
        ContactScreenChatTest.await(() -> repository.getPeerKeys().get(peer.accountId));
        RoomActionHandler send = new RoomActionHandler(1, model, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3);
        for (String text : texts) {
            send.invoke(text);
            // Each text is confirmed before the next is sent, so the server receives them in the
            // given order.
            assertNotNull(text, ContactScreenChatTest.await(() -> ContactScreenChatTest.confirmed(repository, text)));
        }
        // Clears this helper's view model so it does not keep running into the test.
        model.onCleared();
    }

    /**
     * Returns null while the message is unread; a failed call throws AssertionError, which also
     * ends any await polling it.
     */
    static String readAt(ServerCalls backend, AccountSession reader, String id) {
        try {
            JSONObject stored = backend.call("GET", "/v1/chat/messages/" + id, reader.deviceToken, null);
            return stored.isNull("read_at") ? null : stored.getString("read_at");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void openingTheConversationReportsItsMessagesRead() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            sendAll(bob, alice, "are you there?");
            // bob's single message is the first entry of alice's chat messages at this point.
            String id = backend.call("GET", "/v1/sync", alice.deviceToken, null).getJSONArray("chat_messages").getJSONObject(0).getString("id");
            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                // On the main screen the message is not read yet.
                screen.await(() -> screen.host.dump().contains("radar-contact-" + bob.accountId));
                // Showing the contact on the main screen alone must not report the message read.
                assertTrue(readAt(backend, bob, id) == null);
                ConversationScreenTest.open(screen, bob);
                screen.await(() -> screen.host.dump().contains("are you there?"));
                // Once the message is on screen, the read report must reach the server, checked
                // through bob's token.
                screen.await(() -> readAt(backend, bob, id) != null);
            }
        }
    }

    @Test
    public void historyShowsAfterARelaunchAndLoadsEarlierPages() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            String[] texts = new String[14];
            // Builds message a through message n, 14 texts.
            for (int i = 0; i < texts.length; i++) texts[i] = "message " + (char) ('a' + i);
            // Sent from this phone before: its archive keeps all 14.
            sendAll(alice, bob, texts);
            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                // The dump quotes each text, so the quotes match the whole text only.
                screen.await(() -> screen.host.dump().contains("\"message n\""));
            }
            // Relaunched: the newest page of the kept history shows, also once the timeline is published again
            // after a send; the older page comes on demand.
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                // After the relaunch the newest page runs from message c to message n; a and b are
                // left for the earlier page.
                screen.await(() -> screen.host.dump().contains("\"message n\"") && screen.host.dump().contains("\"message c\""));
                ConversationScreenTest.send(screen, "a reply");
                String dump = screen.host.dump();
                // Checked again after a send republishes the timeline: every text from c to n must
                // still show.
                for (int i = 2; i < texts.length; i++) assertTrue(texts[i] + "\n" + dump, dump.contains("\"" + texts[i] + "\""));
                assertTrue(screen.host.click("chat-load-earlier"));
                // Loading earlier pages brings back the two oldest texts.
                screen.await(() -> screen.host.dump().contains("\"message a\"") && screen.host.dump().contains("\"message b\""));
            }
        }
    }

    @Test
    public void storagePanelListsWhatThisPhoneKeepsAndClearsTheHistory() throws Exception {
        devicekeys.AndroidKeyStore.install();
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = ContactScreenChatTest.register("alice"), bob = ContactScreenChatTest.register("bob");
            backend.link(alice, bob);
            sendAll(alice, bob, "one", "two");
            ConversationScreenTest.signIn(alice);
            try (MainActivityScreen screen = new MainActivityScreen()) {
                ConversationScreenTest.open(screen, bob);
                screen.await(() -> screen.host.dump().contains("\"two\""));
                assertTrue(screen.host.click("contact-header-back"));
                screen.press("connection-open-settings", "settings-open-chat-storage");
                // The panel counts the two messages sent before.
                screen.press("settings-open-chat-storage", "Сообщения: 2");
                // Clearing history asks for confirmation first; the confirm button must appear
                // before it is clicked.
                screen.press("chat-storage-clear-history", "chat-storage-confirm");
                assertTrue(screen.host.click("chat-storage-confirm"));
                // The count drops to 0 and the cleared notice shows.
                screen.await(() -> screen.host.dump().contains("Сообщения: 0") && screen.host.dump().contains("Очищено"));
                screen.press("chat-storage-back", "settings-open-chat-storage");
            }
        }
    }
}
