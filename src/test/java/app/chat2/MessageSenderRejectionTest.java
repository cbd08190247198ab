/*
 * Drives MessageSender against a local ServerCalls backend to check how refused sends end. A
 * message to an account that never linked the sender throws a plain IOException, passes status 403
 * to the status callback and leaves the recipient's sync empty. A send naming media the server
 * lacks throws IntentStoreException instead. Reusing an operation id with other text throws
 * IOException and leaves only the first message stored.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import backend.ServerCalls;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Job 5 and 6, how a send the server refuses ends: reported, not stored, and a lost attachment asks for its restore. */
public class MessageSenderRejectionTest {
    @Test
    public void sendToSomeoneNotAcceptedIsRefusedAndReported() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), carol = backend.device("carol", false);
            List<Integer> reported = new ArrayList<>();
            // The callback records every HTTP status the sender reports, so the test can check
            // that exactly one 403 came back.
            MessageSender sender = new MessageSender(backend.base, status -> { reported.add(status); return kotlin.Unit.INSTANCE; });
            try {
                sender.sendMessage(alice, carol.accountId, "v1.hello", "op-1", null, null);
                fail("a message to someone who never accepted the contact was sent");
            } catch (Exception refused) {
                // Class equality is used rather than instanceof, so a subclass of IOException
                // thrown here would fail the test.
                assertEquals(IOException.class, refused.getClass());
            }
            assertEquals(List.of(403), reported);
            assertEquals(0, backend.call("GET", "/v1/sync", carol.deviceToken, null).getJSONArray("chat_messages").length());
        }
    }

    @Test
    public void onlyAConflictNamingThisSendsMediaAsksForRestore() throws Exception {
        try (ServerCalls backend = new ServerCalls()) {
            AccountSession alice = backend.device("alice", false), bob = backend.device("bob", false);
            backend.link(alice, bob);
            MessageSender sender = new MessageSender(backend.base, status -> kotlin.Unit.INSTANCE);
            try {
                sender.sendMessage(alice, bob.accountId, "v1.photo", "op-1", "media-gone", null);
                fail("a message naming media the server does not hold was sent");
            } catch (Exception restore) {
                // MediaSyncProvider then takes /v1/chat/media/recover.
                assertEquals(IntentStoreException.class, restore.getClass());
            }
            // The first use of op-2 succeeds and stores one message; the second use, with
            // different text, is the conflict.
            sender.sendMessage(alice, bob.accountId, "v1.a", "op-2", null, null);
            try {
                sender.sendMessage(alice, bob.accountId, "v1.b", "op-2", null, null);
                fail("a reused operation id with another text was accepted");
            } catch (Exception conflict) {
                assertEquals(IOException.class, conflict.getClass());
            }
            // One message in all: neither the media send nor the conflicting repeat stored
            // anything.
            assertEquals(1, backend.call("GET", "/v1/sync", bob.deviceToken, null).getJSONArray("chat_messages").length());
        }
    }
}
