/*
 * Seals and opens chat payloads with AES-256-GCM under one key, building a three-part text
 * envelope tagged v1. Each encryption draws a fresh 12-byte nonce from the instance's SecureRandom
 * and binds the fixed AAD, so decryption succeeds only with the same key, AAD and an untouched
 * envelope.
 */
package app.chat2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ba.Intrinsics;

public final class ChatCipher {
    /**
     * Part of every authentication tag; changing these bytes makes all earlier envelopes fail to
     * decrypt.
     */
    public static final byte[] AAD = "samplemsg-chat-v1".getBytes(StandardCharsets.UTF_8);
    public static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder DECODER = Base64.getUrlDecoder();
    public final SecretKeySpec key;
    public final SecureRandom random = new SecureRandom();
    public ChatCipher(byte[] keyBytes, boolean copy) {
        // With copy false the caller's array is passed to SecretKeySpec as is. The length check
        // runs after the spec is built, and 32 bytes is the 256 bits the message names.
        key = new SecretKeySpec(copy ? Arrays.copyOf(keyBytes, keyBytes.length) : keyBytes, "AES");
        if (keyBytes.length != 32) throw new IllegalArgumentException("The chat key must be 256 bits");
    }
    public final String encrypt(String plainText) {
        if (ja.h_2.k0(plainText)) throw new IllegalArgumentException("A chat message cannot be empty");
        return encryptBytes(plainText.getBytes(StandardCharsets.UTF_8));
    }
    // Envelope format: "v1.<base64url nonce>.<base64url AES-GCM ciphertext>", authenticated with AAD.
    public final String encryptBytes(byte[] plainBytes) {
        Intrinsics.f(plainBytes, "plainBytes");
        if (plainBytes.length == 0) {
            throw new IllegalArgumentException("Encrypted content cannot be empty");
        }
        try {
            // A nonce must never repeat under one key, so it is drawn freshly on every call.
            byte[] nonce = new byte[12]; random.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec parameters = new GCMParameterSpec(128, nonce);
            cipher.init(Cipher.ENCRYPT_MODE, key, parameters); cipher.updateAAD(AAD);
            byte[] sealed = cipher.doFinal(plainBytes);
            return n9.m_2.G0(q5.j0_2.L("v1", ENCODER.encodeToString(nonce), ENCODER.encodeToString(sealed)), ".", null, null, null, 62);
        } catch (GeneralSecurityException e) { throw sneakyThrow(e); }
    }
    public final String decrypt(String envelope) { return new String(decryptBytes(envelope), StandardCharsets.UTF_8); }
    public final byte[] decryptBytes(String envelope) {
        try {
            List<String> parts = ja.h_2.r0(envelope, new char[] { '.' });
            // Anything other than exactly three parts with the first equal to v1 is refused before
            // decoding.
            if (parts.size() != 3 || !Intrinsics.b(parts.get(0), "v1")) throw new IllegalArgumentException("Unsupported chat envelope");
            byte[] nonce = DECODER.decode(parts.get(1));
            if (nonce.length != 12) throw new IllegalArgumentException("Invalid chat nonce");
            // Malformed base64url throws IllegalArgumentException from the decoder.
            byte[] sealed = DECODER.decode(parts.get(2));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec parameters = new GCMParameterSpec(128, nonce);
            cipher.init(Cipher.DECRYPT_MODE, key, parameters); cipher.updateAAD(AAD);
            // A wrong key, AAD, nonce or altered ciphertext fails the tag check and leaves as an
            // unchecked GeneralSecurityException.
            return cipher.doFinal(sealed);
        } catch (GeneralSecurityException e) { throw sneakyThrow(e); }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
