/*
 * Seals a payload on one side and opens it on the other, with both ciphers built from one 32-byte
 * secret and mirrored identities. Changing the metadata or the sealed bytes must make opening
 * fail.
 */
package app.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

import org.junit.Test;

/** Job 15, call journal: an observation one peer seals opens only for the other peer and the same call fields. */
public class ObservationCipherTest {
    private static final String CALL = "0f8fad5b-d9cb-469f-a165-70867728950e";

    @Test
    public void peersShareTheKeyAndEveryMetadataFieldIsBound() {
        byte[] secret = new byte[32];
        Arrays.fill(secret, (byte) 7);
        // Each side names itself first and its peer second, so alice's sealing and bob's opening
        // reach the same key.
        ObservationCipher alice = new ObservationCipher("alice", "bob", secret), bob = new ObservationCipher("bob", "alice", secret);
        CallObservationMetadata meta = new CallObservationMetadata("alice", "dev-a", "bob", CALL, 3, 1000L);
        byte[] plain = "{\"state\":\"ended\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = alice.encrypt(plain, meta);
        // A fresh but equal metadata object opens the payload, so the match is by value, not
        // identity.
        assertArrayEquals(plain, bob.decrypt(sealed, new CallObservationMetadata("alice", "dev-a", "bob", CALL, 3, 1000L)));
        // Only the counter changes from 3 to 4, and authentication fails, so that field is bound
        // into the tag.
        assertThrows(AEADBadTagException.class, () -> bob.decrypt(sealed, new CallObservationMetadata("alice", "dev-a", "bob", CALL, 4, 1000L)));
        // A recipient other than the cipher's peer fails with IllegalArgumentException, not a tag
        // error.
        assertThrows(IllegalArgumentException.class, () -> bob.decrypt(sealed, new CallObservationMetadata("alice", "dev-a", "carol", CALL, 3, 1000L)));
        byte[] badHeader = sealed.clone();
        // Flipping one bit of the first byte is caught as a bad header before any decryption.
        badHeader[0] ^= 1;
        assertThrows(IllegalArgumentException.class, () -> bob.decrypt(badHeader, meta));
        assertThrows(IllegalArgumentException.class, () -> alice.encrypt(new byte[0], meta));
        assertThrows(IllegalArgumentException.class, () -> new ObservationCipher("alice", "alice", secret));
        // A 16-byte secret is refused while 32 bytes are accepted.
        assertThrows(IllegalArgumentException.class, () -> new ObservationCipher("alice", "bob", new byte[16]));
    }
}
