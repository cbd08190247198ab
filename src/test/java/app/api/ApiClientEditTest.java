/*
 * Runs the edit path against a local ServerCalls backend: the sender sends a message and edits it
 * on its created_at revision. The recipient then reads the new ciphertext, and a second edit on
 * the same old revision is rejected with 409, leaving the text unchanged.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.chat2.AccountSession;
import app.chat2.ApiException;
import app.chat2.ChatMessage;
import app.chat2.HandshakeVersion;
import app.chat2.MessageSender;
import app.chat2.MessageType;
import app.chat2.PayloadMessage;
import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;

/** Job 5, edit: a queued edit replaces the text the recipient reads, and an edit made on an older revision is refused. */
public class ApiClientEditTest {
    /**
     * The operation string sets both the message id suffix and the operation field, so each call
     * gets a distinct id.
     */
    static ChatMessage edit(String messageId, String recipient, String ciphertext, String expectedUpdatedAt, String operation) {
        // As ChatCoroutine queues an edit: the target message, its new ciphertext and the revision it was made on.
        return new ChatMessage("chat-edit-" + operation, MessageType.CHAT_EDIT, operation, null, null, messageId, recipient,
                ciphertext, null, null, null, null, expectedUpdatedAt, System.currentTimeMillis(), "k", HandshakeVersion.LEGACY, null, 0);
    }

    @Test
    public void editReplacesTheTextAndAStaleEditIsRefused() throws Exception {
        // The backend is closed by try-with-resources even when an assertion fails.
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            // Linking the two devices comes first, so messages between them are allowed.
            backend.link(alice, bob);
            JSONObject sent = new JSONObject(((PayloadMessage) new MessageSender(backend.base, s -> kotlin.Unit.INSTANCE)
                    .sendMessage(alice, bob.accountId, "v1.first", "op-1", null, null)).payload);
            String id = sent.getString("id");
            ApiClient client = new ApiClient(backend.base, status -> kotlin.Unit.INSTANCE);

            // expectedUpdatedAt is the creation time, which matches the stored revision while no
            // edit has been applied.
            client.editMessage(alice, edit(id, bob.accountId, "v1.second", sent.getString("created_at"), "op-2"));
            assertEquals("v1.second", backend.call("GET", "/v1/chat/messages/" + id, bob.deviceToken, null).getString("ciphertext"));

            try {
                // created_at no longer matches the revision after the first edit, so the server
                // answers 409.
                client.editMessage(alice, edit(id, bob.accountId, "v1.third", sent.getString("created_at"), "op-3"));
                fail("an edit made on the replaced revision was accepted");
            } catch (ApiException conflict) {
                assertEquals(409, conflict.statusCode);
            }
            // The refused edit left the stored ciphertext at v1.second.
            assertEquals("v1.second", backend.call("GET", "/v1/chat/messages/" + id, bob.deviceToken, null).getString("ciphertext"));
        }
    }
}
