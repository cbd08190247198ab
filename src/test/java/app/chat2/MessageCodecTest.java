/*
 * Checks MessageCodec's two JSON payloads. A reaction is parsed only when its version is 1, its
 * message and owner ids match the expected ones and its emoji is allowed. Otherwise, including on
 * text that is not JSON, it yields null. A reply context round-trips its three fields. Encoding
 * throws on an excerpt that is too long or an empty message id, and parsing returns null for the
 * same over-limit excerpt or another version.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Job 5, reactions and replies: only well-formed payloads for this message, owner and emoji set are taken. */
public class MessageCodecTest {
    /**
     * Builds the payload by plain string concatenation with no escaping, so arguments must not
     * contain quotes or backslashes.
     */
    private static String reaction(int v, String message, String owner, String emoji) {
        return "{\"v\":" + v + ",\"message_id\":\"" + message + "\",\"owner_id\":\"" + owner + "\",\"emoji\":\"" + emoji + "\"}";
    }

    @Test
    public void reactionsMustNameThisMessageOwnerAndAnAllowedEmoji() {
        assertEquals("🔥", MessageCodec.parseReaction(reaction(1, "m1", "o1", "🔥"), "m1", "o1").emoji);
        assertNull(MessageCodec.parseReaction(reaction(1, "m2", "o1", "🔥"), "m1", "o1"));
        assertNull(MessageCodec.parseReaction(reaction(1, "m1", "o2", "🔥"), "m1", "o1"));
        assertNull(MessageCodec.parseReaction(reaction(2, "m1", "o1", "🔥"), "m1", "o1"));
        assertNull(MessageCodec.parseReaction(reaction(1, "m1", "o1", "💩"), "m1", "o1"));
        assertNull(MessageCodec.parseReaction("not json", "m1", "o1"));
    }

    @Test
    public void replyContextRoundTripsWithinItsLimits() {
        ChatReplyContext parsed = MessageCodec.parseReply(MessageCodec.encodeReply(new ChatReplyContext("m1", "o1", "Привет")));
        assertEquals("m1", parsed.messageId);
        assertEquals("o1", parsed.senderOwnerId);
        assertEquals("Привет", parsed.excerpt);
        // An excerpt of 181 characters is rejected, one past the limit these checks imply; the
        // Cyrillic excerpt above is well inside it.
        assertThrows(IllegalArgumentException.class, () -> MessageCodec.encodeReply(new ChatReplyContext("m1", "o1", "x".repeat(181))));
        assertThrows(IllegalArgumentException.class, () -> MessageCodec.encodeReply(new ChatReplyContext("", "o1", "x")));
        assertNull(MessageCodec.parseReply("{\"v\":1,\"message_id\":\"m1\",\"sender_owner_id\":\"o1\",\"excerpt\":\"" + "x".repeat(181) + "\"}"));
        assertNull(MessageCodec.parseReply("{\"v\":2,\"message_id\":\"m1\",\"sender_owner_id\":\"o1\",\"excerpt\":\"x\"}"));
    }
}
