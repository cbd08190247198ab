/*
 * Checks KeyCrypto's derivations. Nicknames are trimmed and lowercased, and runs of whitespace,
 * including no-break space and tab, collapse to one space. Recovery codes are uppercased with
 * dashes, spaces and punctuation removed. deriveAuthHash and deriveWrapKey normalize both inputs,
 * so spelling variants give equal results, and the wrap key differs from the auth hash.
 * deriveChatKey on P-256 keys gives both peers the same 32 bytes, bound to the account ids.
 */
package app.chat2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

public class KeyCryptoTest {
    @Test
    public void normalizesNicknameAndRecoveryCodeBeforeHashing() throws Exception {
        assertEquals("anna smith", KeyCrypto.normalizeNickname("  Anna\u00a0 \t Smith "));
        // "abcd-12 ef!" loses the dash, the space and the "!" and becomes "ABCD12EF".
        assertEquals("ABCD12EF", KeyCrypto.normalizeRecoveryCode("abcd-12 ef!"));
        String hash = KeyCrypto.deriveAuthHash("Anna Smith", "abcd-efgh-1234");
        assertEquals(hash, KeyCrypto.deriveAuthHash(" anna   SMITH", "ABCD EFGH 1234"));
        // 43 unpadded base64 characters encode exactly 32 bytes: 32 bytes need 42.67 characters,
        // rounded up to 43, while 31 bytes would need only 42.
        assertEquals(43, hash.length());
        assertNotEquals(hash, KeyCrypto.deriveAuthHash("Anna Smith", "abcd-efgh-1235"));
        assertArrayEquals(KeyCrypto.deriveWrapKey("Anna", "ab-cd").getEncoded(), KeyCrypto.deriveWrapKey("anna", "ABCD").getEncoded());
        // The URL decoder turns the hash back into raw bytes, so they can be compared with the
        // wrap key's bytes.
        assertFalse(Arrays.equals(KeyCrypto.deriveWrapKey("Anna", "abcd").getEncoded(),
                Base64.getUrlDecoder().decode(KeyCrypto.deriveAuthHash("Anna", "abcd"))));
    }

    @Test
    public void bothPeersDeriveTheSameChatKeyBoundToTheirIds() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair a = generator.generateKeyPair();
        KeyPair b = generator.generateKeyPair();
        Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
        // Keys are passed as their default encodings in unpadded URL-safe base64. Each side passes
        // its own id and private key first, and the peer's id and public key second.
        byte[] fromA = KeyCrypto.deriveChatKey("acc-a", enc.encodeToString(a.getPrivate().getEncoded()), "acc-b", enc.encodeToString(b.getPublic().getEncoded()));
        byte[] fromB = KeyCrypto.deriveChatKey("acc-b", enc.encodeToString(b.getPrivate().getEncoded()), "acc-a", enc.encodeToString(a.getPublic().getEncoded()));
        assertEquals(32, fromA.length);
        assertArrayEquals(fromA, fromB);
        // The key pair is the same and only the peer id changes from acc-b to acc-c, yet the
        // derived key differs.
        byte[] otherIds = KeyCrypto.deriveChatKey("acc-a", enc.encodeToString(a.getPrivate().getEncoded()), "acc-c", enc.encodeToString(b.getPublic().getEncoded()));
        assertFalse(Arrays.equals(fromA, otherIds));
    }
}
