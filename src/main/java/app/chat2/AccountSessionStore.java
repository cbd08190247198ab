/*
 * Reads the stored account session from private shared preferences and decrypts it with an AES-GCM
 * key kept in the Android keystore, creating that key on first use. The stored value has three
 * dot-separated parts: the tag "v1", the base64url IV and the base64url ciphertext. The decrypted
 * text is a JSON object whose fields become an AccountSession. getSession and load hold
 * SESSION_LOCK around loadSession, while loadSession itself takes no lock. A missing value, bad
 * format, failed decryption or missing JSON field all give null.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

import ba.Intrinsics;
import c8.Failures;
import ja.Charsets;
import ja.StringsKt;
import kotlin.Result.Failure;

public final class AccountSessionStore {
    /**
     * Monitor that getSession holds for the whole read and decrypt, so session reads that go
     * through it run one at a time.
     */
    public static final Object SESSION_LOCK = new Object();
    /** SESSION_LOCK, under the name the call history store uses. */
    public static final Object lock = SESSION_LOCK;
    /**
     * Writes base64url with no padding; the decoder below accepts input with or without padding.
     */
    public static final Base64.Encoder URL_ENCODER = Base64.getUrlEncoder().withoutPadding();
    public static final Base64.Decoder URL_DECODER = Base64.getUrlDecoder();
    public final Context appContext;
    public final SharedPreferences prefs;

    /**
     * Handler bound to the main looper at class load, so posted blocks run on the main thread
     * whichever thread calls post.
     */
    private static final android.os.Handler MAIN_HANDLER = new android.os.Handler(android.os.Looper.getMainLooper());

    /** Runs the block later on the main thread, after the session work queued before it. */
    public static boolean post(Runnable block) {
        // Handler.post returns false when the main looper is quitting and the block was not
        // queued.
        return MAIN_HANDLER.post(block);
    }

    public AccountSessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context rather than the caller's, so the store does not hold on to
        // a shorter-lived context.
        this.appContext = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.appContext.getSharedPreferences("sampleapp-account-v1", 0);
    }

    /**
     * Looks up the alias in the keystore and returns the entry if it is a secret key. Otherwise it
     * generates an AES key under the same alias for encryption and decryption (purpose 3 is
     * PURPOSE_ENCRYPT | PURPOSE_DECRYPT), limited to GCM with no padding. A newly generated key
     * cannot open a value sealed under an earlier key, so loadSession then returns null.
     */
    public static SecretKey getOrCreateSessionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore must be loaded before getKey, and AndroidKeyStore takes a null load
        // parameter.
        keyStore.load(null);
        Key key = keyStore.getKey("sampleapp-account-session", null);
        if (!(key instanceof SecretKey)) {
            key = null;
        }
        SecretKey secretKey = (SecretKey) key;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("sampleapp-account-session", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey secretKeyGenerateKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(secretKeyGenerateKey, "generateKey(...)");
        return secretKeyGenerateKey;
    }

    /**
     * Returns null when nothing is stored. Every exception and error is turned into a Failure and
     * then into null, so callers cannot tell a corrupt or undecryptable value from an absent one.
     * Callers that need serialized access go through getSession.
     */
    public final AccountSession loadSession() {
        Object objQ;
        AccountSession chatSession;
        try {
            String string = this.prefs.getString("encrypted-session", null);
            if (string == null) {
                return null;
            }
            List listR0 = StringsKt.split(string, new char[]{'.'});
            // For example, "v1.AAA.BBB" splits into three parts and passes this check. A different
            // tag, or an extra dot, throws, and the catch below turns that into null.
            if (listR0.size() != 3 || !Intrinsics.areEqual(listR0.get(0), "v1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The IV comes from the second part and the tag length
            // is 128 bits. If the tag does not match, doFinal throws, which also ends in null.
            cipher.init(2, getOrCreateSessionKey(), new GCMParameterSpec(128, URL_DECODER.decode((String) listR0.get(1))));
            byte[] bArrDoFinal = cipher.doFinal(URL_DECODER.decode((String) listR0.get(2)));
            Intrinsics.checkNotNullExpressionValue(bArrDoFinal, "doFinal(...)");
            JSONObject jSONObject = new JSONObject(new String(bArrDoFinal, Charsets.UTF_8));
            String string2 = jSONObject.getString("account_id");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = jSONObject.getString("nickname");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = jSONObject.getString("device_id");
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String string5 = jSONObject.getString("device_token");
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String string6 = jSONObject.getString("private_key");
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            String string7 = jSONObject.getString("public_key");
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            // A session without protocol_version reads as 2.
            int iOptInt = jSONObject.optInt("protocol_version", 2);
            // optInt gives 0 when the key is missing, so the has/isNull test below is what
            // separates a missing revision (null) from a stored 0.
            Integer numValueOf = Integer.valueOf(jSONObject.optInt("capability_revision"));
            if (!jSONObject.has("capability_revision") || jSONObject.isNull("capability_revision")) {
                numValueOf = null;
            }
            // optString gives "" when the key is missing, and a blank digest is stored as null.
            String strOptString = jSONObject.optString("capability_digest");
            if (StringsKt.isBlank(strOptString)) {
                strOptString = null;
            }
            chatSession = new AccountSession(string2, string3, string4, string5, string6, string7, iOptInt, numValueOf, strOptString);
            objQ = chatSession;
        } catch (Throwable th) {
            objQ = Failures.createFailure(th);
        }
        return (AccountSession) (objQ instanceof Failure ? null : objQ);
    }

    /**
     * Same as getSession, including the lock.
     */
    public final AccountSession load() {
        return getSession();
    }

    public final AccountSession getSession() {
        AccountSession chatSessionLoadSession;
        synchronized (SESSION_LOCK) {
            chatSessionLoadSession = loadSession();
        }
        return chatSessionLoadSession;
    }
}
