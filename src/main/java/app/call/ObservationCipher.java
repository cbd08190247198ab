/*
 * Encrypts and decrypts small call observation payloads with AES-GCM, under a key tied to exactly
 * two distinct owner ids. The constructor derives that key with HMAC-SHA256, keyed by a 32-byte
 * shared secret, over a versioned label and the ids. Each cipher binds the observation metadata as
 * associated data and refuses metadata whose author and peer are not those two owners. An envelope
 * holds the magic header, a random 12-byte IV, then the GCM ciphertext with its 16-byte tag.
 */
package app.call;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ba.Intrinsics;
import app.strings.LogFormat;
import ja.Charsets;

public final class ObservationCipher {
    /**
     * Eight ASCII bytes that open each envelope; decrypt rejects input whose leading bytes differ.
     */
    public static final byte[] magic;
    /**
     * Because this is a Set, createCipher compares the metadata's author and peer ids against it
     * without regard to order.
     */
    public final Set peerIds;
    public final SecureRandom random;
    /**
     * Derived once in the constructor. The 32-byte HMAC-SHA256 output makes this an AES-256 key.
     */
    public final SecretKeySpec key;

    static {
        byte[] bytes = "BKCOBS1\n".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        magic = bytes;
    }

    public ObservationCipher(String ownerId, String peerOwnerId, byte[] sharedSecret) {
        try {
            Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
            this.peerIds = n9.l_2.p0(new String[]{ownerId, peerOwnerId});
            this.random = new SecureRandom();
            // The two owner ids must differ and each must pass the id check before a key is derived.
            validated: {
                // Anything else, including a secret of the wrong length or ids that collapse into
                // one set entry, ends in IllegalArgumentException. A null peerOwnerId fails the
                // null check first.
                if (sharedSecret.length == 32 && this.peerIds.size() == 2) {
                    Iterable ids = (Iterable) this.peerIds;
                    if (!(ids instanceof Collection) || !((Collection) ids).isEmpty()) {
                        for (String id : (Iterable<String>) ids) {
                            ja.g_2 pattern = Metadata.pattern;
                            if (app.core.IdValidator.isValid(id)) {
                                continue;
                            }
                            break validated;
                        }
                    }
                    // The HMAC is keyed with the shared secret and runs over the v1 label plus the
                    // ids passed through G0 with a NUL separator. A different label or id pair
                    // therefore yields an unrelated key.
                    Mac mac = Mac.getInstance("HmacSHA256");
                    mac.init(new SecretKeySpec(sharedSecret, "HmacSHA256"));
                    byte[] bytes = LogFormat.concat("blooming-k-call-observation-key-v1\0",
                            n9.m_2.G0(n9.m_2.S0((Iterable) this.peerIds), "\0", null, null, null, 62)).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] derived = mac.doFinal(bytes);
                    this.key = new SecretKeySpec(derived, "AES");
                    Intrinsics.checkNotNull(derived);
                    n9.l_2.b0(derived);
                    return;
                }
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable t) {
            // Checked exceptions from the JCA lookups pass through rethrow unwrapped.
            throw rethrow(t);
        }
    }

    public final Cipher createCipher(int mode, byte[] iv, CallObservationMetadata metadata) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // Metadata naming any other pair is rejected before a cipher is built; the two ids may
        // appear in either role.
        if (!n9.l_2.p0(new String[]{metadata.authorOwnerId, metadata.peerOwnerId}).equals(this.peerIds)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The tag is 128 bits, so each GCM output is 16 bytes longer than its plaintext. The IV
        // must be the same 12 bytes at encryption and decryption.
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
        cipher.init(mode, this.key, spec);
        // The version label and every metadata field, revision and creation time included, are
        // authenticated but not encrypted. Changing any of them makes decryption fail with an
        // authentication error.
        cipher.updateAAD(n9.m_2.G0(q5.j0_2.L(new String[]{"blooming-k-call-observation-v1", metadata.authorOwnerId, metadata.authorDeviceId, metadata.peerOwnerId, metadata.callId, String.valueOf(metadata.revision), String.valueOf(metadata.createdAtEpochMillis)}), "\0", null, null, null, 62).getBytes(Charsets.UTF_8));
        return cipher;
    }

    public final byte[] decrypt(byte[] envelope, CallObservationMetadata metadata) {
        try {
            byte[] header = magic;
            // 37 = 8 header bytes + 12 IV + 16 tag + at least 1 ciphertext byte. The bound 4133
            // admits at most 8 + 12 + 4096 + 16 = 4132 bytes, which matches the largest plaintext
            // encrypt accepts.
            int minLength = header.length + 29;
            int length = envelope.length;
            if (minLength > length || length >= 4133) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (Arrays.equals(n9.l_2.Y(envelope, 0, header.length), header)) {
                // Mode 2 is Cipher.DECRYPT_MODE. The IV is the 12 bytes after the header, and the
                // GCM input runs from offset 20 to the end, so a changed byte or wrong metadata
                // throws instead of returning data.
                byte[] doFinal = createCipher(2, n9.l_2.Y(envelope, header.length, header.length + 12), metadata).doFinal(envelope, header.length + 12, envelope.length - header.length - 12);
                Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
                return doFinal;
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final byte[] encrypt(byte[] plaintext, CallObservationMetadata metadata) {
        try {
            int length = plaintext.length;
            // Plaintext must be 1 to 4096 bytes; empty input is refused.
            if (1 <= length && length < 4097) {
                // A new IV comes from SecureRandom on every call, because GCM must not reuse an IV
                // under one key.
                byte[] iv = new byte[12];
                this.random.nextBytes(iv);
                byte[] header = magic;
                byte[] concat = n9.l_2.m0(header, iv);
                // Mode 1 is Cipher.ENCRYPT_MODE, and doFinal appends the 16-byte tag, so a
                // 100-byte plaintext gives 116 bytes of GCM output.
                Cipher createCipher = createCipher(1, iv, metadata);
                byte[] doFinal = createCipher.doFinal(plaintext);
                Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
                return n9.l_2.m0(concat, doFinal);
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
