package app.mapping;

import app.call.CallEndReason;
import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import app.call.CallOutcomeKind;
import app.call.MediaKind;
import app.call.ObservationCipher;
import app.chat2.AccountSession;
import app.chat2.KeyCrypto;
import app.chat2.StoredCallObservation;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens stored call observations of an account: derives the key shared with the peer from the
 * account's private key and the peer key the observation was sealed for, decrypts the envelope
 * and reads the payload that CallObservationPayload.toPayloadBytes wrote.
 */
public final class ObservationMapper {
    private ObservationMapper() {
    }

    public static CallObservationPayload toPayload(StoredCallObservation observation, AccountSession account) {
        CallObservationMetadata metadata = observation.metadata;
        if (observation.peerPublicKey == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        byte[] key = KeyCrypto.deriveChatKey(account.accountId, account.privateKeyBase64, metadata.peerOwnerId, observation.peerPublicKey);
        byte[] plaintext;
        try {
            plaintext = new ObservationCipher(account.accountId, metadata.peerOwnerId, key).decrypt(observation.envelope, metadata);
        } finally {
            Arrays.fill(key, (byte) 0);
        }
        try {
            return parse(plaintext);
        } finally {
            Arrays.fill(plaintext, (byte) 0);
        }
    }

    private static CallObservationPayload parse(byte[] plaintext) {
        try {
            JSONObject json = new JSONObject(new String(plaintext, StandardCharsets.UTF_8));
            // Exactly the keys toPayloadBytes writes, schema 1.
            Iterator<String> keys = json.keys();
            int count = 0;
            while (keys.hasNext()) {
                if (!CallObservationPayload.PAYLOAD_KEYS.contains(keys.next())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                count++;
            }
            if (count != CallObservationPayload.PAYLOAD_KEYS.size() || json.getInt("schema") != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            CallOutcomeKind stage = null;
            for (CallOutcomeKind value : CallOutcomeKind.values()) {
                if (value.getWireName().equals(json.getString("stage"))) stage = value;
            }
            MediaKind mediaKind = null;
            for (MediaKind value : MediaKind.values()) {
                if (value.getWireName().equals(json.getString("media_kind"))) mediaKind = value;
            }
            CallEndReason outcome = null;
            if (!json.isNull("outcome")) {
                String wire = json.getString("outcome");
                for (CallEndReason value : CallEndReason.values()) {
                    if (value.getWireName().equals(wire)) outcome = value;
                }
                if (outcome == null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            if (stage == null || mediaKind == null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new CallObservationPayload(stage, mediaKind, json.getBoolean("incoming"), json.getString("peer_label"),
                    json.getBoolean("ring_seen"), optLong(json, "connected_at_ms"), optLong(json, "ended_at_ms"),
                    optLong(json, "duration_ms"), outcome, json.getBoolean("notify_missed"));
        } catch (JSONException error) {
            throw new IllegalArgumentException("Malformed call observation payload", error);
        }
    }

    private static Long optLong(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? null : json.getLong(name);
    }
}
