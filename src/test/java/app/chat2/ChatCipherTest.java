/*
 * Checks ChatCipher's envelope format and failures. With a 32-byte key, encrypt yields "v1."
 * followed by two more dot-separated parts, and the result differs on each call for the same text.
 * A second instance with equal key bytes opens it, while another key or an altered part fails with
 * AEADBadTagException. A 16-byte key, blank text, empty bytes, a wrong or missing version prefix
 * and a shortened middle part each fail with IllegalArgumentException.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.crypto.AEADBadTagException;

import org.junit.Test;

public class ChatCipherTest {
    private static byte[] key(int fill) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) fill);
        return key;
    }

    @Test
    public void encryptsToFreshEnvelopesThatOnlyTheSameKeyOpens() {
        byte[] keyBytes = key(1);
        ChatCipher cipher = new ChatCipher(keyBytes, true);
        // Changing the caller's array after construction does not reach the cipher. It still
        // decrypts its own output, and a fresh key(1) instance opens the second envelope.
        keyBytes[0] = 9;
        String first = cipher.encrypt("Привет");
        String second = cipher.encrypt("Привет");
        assertTrue(first.startsWith("v1."));
        assertEquals(3, first.split("\\.").length);
        assertNotEquals(first, second);
        assertEquals("Привет", cipher.decrypt(first));
        assertEquals("Привет", new ChatCipher(key(1), false).decrypt(second));
        assertThrows(AEADBadTagException.class, () -> new ChatCipher(key(2), false).decrypt(first));
        String[] parts = first.split("\\.");
        char last = parts[2].charAt(0);
        // Swapping the first character of the last part between 'A' and 'B' keeps the envelope
        // well formed, so the rejection comes from authentication rather than parsing.
        String tampered = parts[0] + "." + parts[1] + "." + (last == 'A' ? 'B' : 'A') + parts[2].substring(1);
        assertThrows(AEADBadTagException.class, () -> cipher.decrypt(tampered));
    }

    @Test
    public void rejectsShortKeysEmptyTextAndMalformedEnvelopes() {
        assertThrows(IllegalArgumentException.class, () -> new ChatCipher(new byte[16], false));
        ChatCipher cipher = new ChatCipher(key(1), false);
        // Text of only spaces counts as empty.
        assertThrows(IllegalArgumentException.class, () -> cipher.encrypt("  "));
        assertThrows(IllegalArgumentException.class, () -> cipher.encryptBytes(new byte[0]));
        String[] parts = cipher.encrypt("hi").split("\\.");
        assertThrows(IllegalArgumentException.class, () -> cipher.decrypt("v2." + parts[1] + "." + parts[2]));
        assertThrows(IllegalArgumentException.class, () -> cipher.decrypt(parts[1] + "." + parts[2]));
        assertThrows(IllegalArgumentException.class, () -> cipher.decrypt("v1.AAAA." + parts[2]));
    }
}
