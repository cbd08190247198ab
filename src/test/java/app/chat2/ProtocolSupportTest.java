/*
 * Checks the header map ProtocolSupport builds from a session. Protocol 2 yields only the protocol
 * number, and protocol 3 adds the capability revision and digest. Protocol 3 with a missing
 * revision, a missing digest, revision 0 or an uppercase digest throws IllegalArgumentException.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import org.junit.Test;

/** Job 4, sync requests: protocol 3 sends its capability headers and refuses to send incomplete ones. */
public class ProtocolSupportTest {
    /**
     * 64 lowercase hex characters, the length of a hex SHA-256 digest; uppercasing it below makes
     * it invalid.
     */
    private static final String DIGEST = "ab".repeat(32);

    private static AccountSession session(int protocol, Integer revision, String digest) {
        return new AccountSession("acc", "anna", "dev", "tok", "", "", protocol, revision, digest);
    }

    @Test
    public void protocolThreeNeedsAValidCapabilityRevisionAndDigest() {
        assertEquals(Map.of("X-Lumora-Protocol", "2"), ProtocolSupport.protocolHeaders(session(2, null, null)));
        assertEquals(Map.of("X-Lumora-Protocol", "3", "X-Lumora-Capability-Revision", "4", "X-Lumora-Capability-Digest", DIGEST),
                ProtocolSupport.protocolHeaders(session(3, 4, DIGEST)));
        assertThrows(IllegalArgumentException.class, () -> ProtocolSupport.protocolHeaders(session(3, null, DIGEST)));
        assertThrows(IllegalArgumentException.class, () -> ProtocolSupport.protocolHeaders(session(3, 4, null)));
        assertThrows(IllegalArgumentException.class, () -> ProtocolSupport.protocolHeaders(session(3, 0, DIGEST)));
        assertThrows(IllegalArgumentException.class, () -> ProtocolSupport.protocolHeaders(session(3, 4, DIGEST.toUpperCase())));
    }
}
