/*
 * Sends one text with a reply context through MessageSender and takes the new message id from the
 * returned PayloadMessage's JSON payload. It then reads the message back with the recipient's
 * token and checks that the ciphertext, the reply context and the sender id arrive unchanged.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import backend.ServerCalls;
import org.json.JSONObject;
import org.junit.Test;

/** Job 5, chat messages: the reply a device sends is the message its recipient reads back. */
public class MessageSenderTest {
    @Test
    public void sentReplyIsWhatTheRecipientReads() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            MessageSender sender = new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE);

            // The strings are passed through as given; plain markers stand in for ciphertext
            // because only storage and read-back are checked.
            PayloadMessage sent = (PayloadMessage) sender.sendMessage(alice, bob.accountId, "v1.hello", "op-1", null, "v1.reply");
            String id = new JSONObject(sent.payload).getString("id");
            JSONObject read = backend.call("GET", "/v1/chat/messages/" + id, bob.deviceToken, null);
            assertEquals("v1.hello", read.getString("ciphertext"));
            assertEquals("v1.reply", read.getString("reply_context_ciphertext"));
            assertEquals(alice.accountId, read.getString("sender_owner_id"));
        }
    }
}
