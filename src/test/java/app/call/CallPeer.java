package app.call;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.chat2.AccountSession;
import app.chat2.KeyCrypto;
import backend.ServerCalls;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONObject;

/**
 * The contact's device in a call test: its realtime socket on the backend replacement, which opens the app's call
 * signals and seals its own as the app does (the envelope, nonce and AES-GCM bound to the signal's header).
 */
public final class CallPeer implements AutoCloseable {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    public final AccountSession peer;
    private final AccountSession app;
    private final SecretKeySpec key;
    private final BlockingQueue<JSONObject> signals = new LinkedBlockingQueue<>();
    private final WebSocket socket;
    private long sequence;

    /** peer and app each hold their key pair (register); the peer's socket connects at once. */
    public CallPeer(ServerCalls backend, AccountSession peer, AccountSession app) throws Exception {
        this.peer = peer;
        this.app = app;
        key = CallRecordParser.signalKey(KeyCrypto.deriveChatKey(peer.accountId, peer.privateKeyBase64, app.accountId, app.publicKeyBase64),
                peer.accountId, app.accountId);
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(backend.base + "/v1/realtime")
                .header("Authorization", "Bearer " + peer.deviceToken).build(), new WebSocketListener() {
            @Override public void onMessage(WebSocket socket, String text) {
                try {
                    JSONObject frame = new JSONObject(text);
                    if (!"audio_call.signal.v1".equals(frame.optString("type"))) return;
                    socket.send(new JSONObject().put("type", "audio_call.signal.received.v1").put("event_id", frame.getString("event_id")).toString());
                    signals.add(frame.put("payload", CallRecordParser.open(frame, key)));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    /**
     * The app's next call signal of this wire type (earlier ones of other types are passed over), with its opened payload;
     * meanwhile runs what the app's side needs run while it waits (its services, as Android starts them).
     */
    public JSONObject await(String signalType, Runnable meanwhile) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            meanwhile.run();
            JSONObject frame = signals.poll(100, TimeUnit.MILLISECONDS);
            if (frame != null && frame.getString("signal_type").equals(signalType)) return frame;
        }
        assertNotNull("the peer got no " + signalType, null);
        return null;
    }

    /** Seals and sends the peer's signal of the call. */
    public void send(String callId, CallMessageType type, JSONObject payload) throws Exception {
        Metadata header = header(peer, app.accountId, callId, type, null, ++sequence);
        socket.send(frame(header, seal(key, header, payload)).toString());
    }

    /** A signal's header from one account to another's device (or all of its devices), sent now and valid for a minute. */
    public static Metadata header(AccountSession from, String toOwnerId, String callId, CallMessageType type, String recipientDeviceId,
            long sequence) {
        long now = System.currentTimeMillis();
        return new Metadata(1, callId, UUID.randomUUID().toString(), type, from.accountId, from.deviceId, toOwnerId, recipientDeviceId,
                sequence, now, now + 60_000L);
    }

    /** The envelope of a signal from one account to the holder of the given public key, sealed as the app seals it. */
    public static byte[] seal(AccountSession from, String toPublicKey, Metadata header, JSONObject payload) throws Exception {
        return seal(CallRecordParser.signalKey(KeyCrypto.deriveChatKey(from.accountId, from.privateKeyBase64, header.recipientOwnerId, toPublicKey),
                from.accountId, header.recipientOwnerId), header, payload);
    }

    private static byte[] seal(SecretKeySpec key, Metadata header, JSONObject payload) throws Exception {
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, nonce));
        cipher.updateAAD(header.associatedData());
        ByteArrayOutputStream envelope = new ByteArrayOutputStream();
        envelope.write(PeerLinkStateCompanion.ENVELOPE_PREFIX);
        envelope.write(nonce);
        envelope.write(cipher.doFinal(payload.toString().getBytes("UTF-8")));
        return envelope.toByteArray();
    }

    /** The realtime frame that carries a sealed signal. */
    public static JSONObject frame(Metadata header, byte[] envelope) throws Exception {
        return new JSONObject().put("type", "audio_call.signal.v1").put("schema", 1).put("call_id", header.callId)
                .put("event_id", header.eventId).put("signal_type", header.signalType.getWireName()).put("recipient_owner_id", header.recipientOwnerId)
                .put("recipient_device_id", header.recipientDeviceId == null ? JSONObject.NULL : header.recipientDeviceId)
                .put("sequence", header.sequence).put("created_at_ms", header.createdAtMs).put("expires_at_ms", header.expiresAtMs)
                .put("ciphertext", Base64.getEncoder().encodeToString(envelope));
    }

    /** A plain audio payload, as the app's one-off signals carry; with a description when given. */
    public static JSONObject audio(String description) throws Exception {
        JSONObject payload = new JSONObject().put("profile", "webrtc-audio-v1").put("reason", JSONObject.NULL);
        return description == null ? payload : payload.put("description_z", CallSignalCodec.compressDescription(description));
    }

    @Override
    public void close() {
        socket.cancel();
    }

    public static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** A registered account whose identity key is the pair's public key; the session holds both keys. */
    public static AccountSession register(ServerCalls backend, String nickname, KeyPair keys) throws Exception {
        String publicKey = B64.encodeToString(keys.getPublic().getEncoded());
        JSONObject r = backend.call("POST", "/v1/accounts/register", null, new JSONObject().put("nickname", nickname)
                .put("recovery_auth_token", "t-" + nickname).put("encrypted_identity_bundle", "v1.b").put("identity_public_key", publicKey));
        return new AccountSession(r.getString("account_id"), nickname, r.getJSONObject("device").getString("id"), r.getString("device_token"),
                B64.encodeToString(keys.getPrivate().getEncoded()), publicKey, 2, null, null);
    }
}
