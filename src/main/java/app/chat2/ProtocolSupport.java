/*
 * Describes protocol support: a fixed list of profile names, a capability document advertising
 * protocol versions 2 to 3 with schema 1, and request headers built from an AccountSession.
 * applyProtocolHeaders builds the whole header map first and only then sets each entry on the
 * connection. A validation failure therefore leaves the connection without any of these headers.
 */
package app.chat2;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class ProtocolSupport {
    public static final List SUPPORTED_PROTOCOLS = CollectionsKt.listOf("e2ee.p256_aesgcm_v1", "media.encrypted_json_v1", "outbox.idempotency.v1", "realtime.wakeup.v1", "sync.revision_delta_reset.v1", "audio_call.webrtc.v1", "video_call.webrtc.v1", "ptt.opus_packet.v1", "voice.opus_ogg.v1");
    /**
     * Requires exactly 64 lowercase hex characters; uppercase digests are rejected.
     */
    public static final Regex CAPABILITY_DIGEST_PATTERN = new Regex("^[0-9a-f]{64}$");

    public static final void applyProtocolHeaders(AccountSession accountSession, HttpURLConnection connection) {
        Intrinsics.checkNotNullParameter(accountSession, "<this>");
        ((java.util.Map<String, String>) protocolHeaders(accountSession)).forEach(connection::setRequestProperty);
    }

    public static final JSONObject capabilityDocument() throws JSONException {
        JSONObject put = new JSONObject().put("protocol_min", 2).put("protocol_max", 3).put("interoperability_profiles", new JSONArray(SUPPORTED_PROTOCOLS)).put("capability_document_schema", 1);
        Intrinsics.checkNotNullExpressionValue(put, "put(...)");
        return put;
    }

    /**
     * Always includes the protocol version header, and versions below 3 stop there. Version 3 and
     * above also need a positive capability revision and a digest matching the pattern, checked in
     * this order: revision missing, digest missing, revision not positive, digest format. For
     * example, protocol 3 with revision 7 and a valid digest yields three headers in insertion
     * order.
     */
    public static final LinkedHashMap protocolHeaders(AccountSession accountSession) {
        Intrinsics.checkNotNullParameter(accountSession, "<this>");
        Pair[] pairs = new Pair[1];
        int protocol = accountSession.protocolVersion;
        pairs[0] = new Pair("X-Lumora-Protocol", String.valueOf(protocol));
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(1));
        MapsKt.putAll(linkedHashMap, pairs);
        if (protocol < 3) {
            return linkedHashMap;
        }
        Number revision = accountSession.capabilityRevision;
        if (revision == null) {
            throw new IllegalArgumentException("Protocol 3 capability revision is missing");
        }
        int intValue = revision.intValue();
        String digest = accountSession.capabilityDigest;
        if (digest == null) {
            throw new IllegalArgumentException("Protocol 3 capability digest is missing");
        }
        if (intValue <= 0) {
            throw new IllegalArgumentException("Protocol 3 capability revision is invalid");
        }
        if (!CAPABILITY_DIGEST_PATTERN.matches(digest)) {
            throw new IllegalArgumentException("Protocol 3 capability digest is invalid");
        }
        linkedHashMap.put("X-Lumora-Capability-Revision", String.valueOf(intValue));
        linkedHashMap.put("X-Lumora-Capability-Digest", digest);
        return linkedHashMap;
    }
}
