/*
 * Turns the decrypted bytes of a call observation into a CallObservationPayload. The bytes are
 * read as UTF-8 JSON, and the key set and schema are checked first. Stage, media kind and outcome
 * are then matched against the wire names of their enums. Optional numbers come back as null
 * through optLong.
 */
package app.codec;

import app.call.CallEndReason;
import app.call.CallObservationPayload;
import app.call.CallOutcomeKind;
import app.call.MediaKind;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the decrypted payload of a call observation, as CallObservationPayload.toPayloadBytes
 * writes it: a JSON object of schema 1 with exactly the payload keys.
 */
public final class ObservationPayloadCodec {
    private ObservationPayloadCodec() {
    }

    /**
     * A payload with other keys, another schema or an unknown stage, media kind or outcome throws
     * IllegalArgumentException; a missing key throws JSONException.
     */
    public static CallObservationPayload parse(byte[] plaintext) throws JSONException {
        JSONObject json = new JSONObject(new String(plaintext, StandardCharsets.UTF_8));
        Iterator<String> keys = json.keys();
        int count = 0;
        // Each key must be a payload key. With distinct names in PAYLOAD_KEYS, a count equal to
        // its size means every payload key is present, and none is extra.
        while (keys.hasNext()) {
            if (!CallObservationPayload.PAYLOAD_KEYS.contains(keys.next())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            count++;
        }
        // getInt throws JSONException if schema is not a number.
        if (count != CallObservationPayload.PAYLOAD_KEYS.size() || json.getInt("schema") != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CallOutcomeKind stage = null;
        // The scan has no break, so the last match wins. A name that matches nothing leaves stage
        // null, and the check below rejects it.
        for (CallOutcomeKind value : CallOutcomeKind.values()) {
            if (value.getWireName().equals(json.getString("stage"))) stage = value;
        }
        MediaKind mediaKind = null;
        for (MediaKind value : MediaKind.values()) {
            if (value.getWireName().equals(json.getString("media_kind"))) mediaKind = value;
        }
        CallEndReason outcome = null;
        // isNull is true for a JSON null, so a finished observation may carry no end reason. A
        // present name that matches no CallEndReason is rejected at once.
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
    }

    /**
     * Returns null when the value is JSON null, otherwise the number as a Long, for example 1500
     * for duration_ms 1500.
     */
    private static Long optLong(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? null : json.getLong(name);
    }
}
