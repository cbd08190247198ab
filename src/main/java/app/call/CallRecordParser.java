package app.call;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.IdValidator;

/**
 * Reads the server's call journal (GET /v1/calls/history) and the records stored from it in the
 * calls table.
 *
 * A page: {"schema":1, "owner_id", "watermark", "next_cursor" (null on the last page), "calls":[record...]}.
 * A record: {"id", "caller_owner_id", "callee_owner_id", "revision", "invite", "accept",
 * "caller_terminal", "callee_terminal"}; "invite" is required, the other three signals are null
 * until sent. Each signal is the call signal as the server relayed it: its clear header
 * (schema, call_id, event_id, signal_type, sender_owner_id, sender_device_id, recipient_owner_id,
 * recipient_device_id, sequence, created_at_ms, expires_at_ms) and its ciphertext, sealed by the
 * sender under the conversation key (AudioCallManager's envelope: prefix, nonce, AES-GCM with the
 * header as associated data). The server sees no media kind or reason: those are read only by
 * opening the signals (buildEvidence, parse).
 */
public final class CallRecordParser {
    /** The keys every journal record holds. */
    public static final Set KEYS = new LinkedHashSet(Arrays.asList("id", "caller_owner_id", "callee_owner_id", "revision",
            "invite", "accept", "caller_terminal", "callee_terminal"));
    /** The same keys, under the name the timeline reader uses. */
    public static final Set ENTRIES = KEYS;

    /** The signal keys of a relayed call signal's clear header and ciphertext. */
    private static final Set SIGNAL_KEYS = new HashSet(Arrays.asList("schema", "call_id", "event_id", "signal_type",
            "sender_owner_id", "sender_device_id", "recipient_owner_id", "recipient_device_id", "sequence", "created_at_ms",
            "expires_at_ms", "ciphertext"));

    private CallRecordParser() {
    }

    /**
     * Parses one journal page fetched against a checkpoint: it must be this owner's, its watermark
     * must not fall behind since and must equal the pending horizon of an unfinished walk, and its
     * calls must come in rising revisions above afterRevision and up to the watermark.
     */
    public static CallJournalPage parsePage(JSONObject page, String ownerId, long since, Long horizon, long afterRevision) {
        try {
            Intrinsics.checkNotNullParameter(page, "page");
            Intrinsics.checkNotNullParameter(ownerId, "ownerId");
            if (page.has("schema") && page.getInt("schema") != 1) {
                throw new IllegalArgumentException("Unsupported call journal schema");
            }
            require(ownerId.equals(page.getString("owner_id")));
            long watermark = page.getLong("watermark");
            require(watermark >= since && watermark >= 0);
            require(horizon == null || watermark == horizon.longValue());
            String nextCursor = page.isNull("next_cursor") ? null : page.getString("next_cursor");
            require(nextCursor == null || (!nextCursor.trim().isEmpty() && nextCursor.length() <= 1024));
            JSONArray calls = page.getJSONArray("calls");
            ArrayList records = new ArrayList(calls.length());
            Set callIds = new HashSet();
            long lastRevision = afterRevision;
            for (int i = 0; i < calls.length(); i++) {
                CallJournalWireRecord record = parseRecord(calls.getJSONObject(i), ownerId);
                // Revisions rise strictly through a page, so a call appears in it at most once.
                require(record.revision > lastRevision && record.revision <= watermark);
                require(callIds.add(record.callId));
                lastRevision = record.revision;
                records.add(record);
            }
            return new CallJournalPage(ownerId, watermark, nextCursor, records);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The same as parsePage, under the name the history pager uses. */
    public static CallJournalPage parseCallPage(JSONObject page, String ownerId, long since, Long horizon, long afterRevision) {
        return parsePage(page, ownerId, since, horizon, afterRevision);
    }

    /**
     * Checks one journal record of the owner's calls and reads its clear part: the call, the other
     * party, when the invite was sent and the record's revision. The JSON kept is the record as
     * parsed, written again.
     */
    public static CallJournalWireRecord parseRecord(JSONObject record, String ownerId) {
        try {
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(ownerId, "ownerId");
            for (Object key : KEYS) {
                if (!record.has((String) key)) {
                    throw new JSONException("Call journal record lacks " + key);
                }
            }
            String callId = record.getString("id");
            String callerId = record.getString("caller_owner_id");
            String calleeId = record.getString("callee_owner_id");
            require(IdValidator.isValidCallId(callId) && IdValidator.isValidId(callerId) && IdValidator.isValidId(calleeId));
            require(!callerId.equals(calleeId) && (ownerId.equals(callerId) || ownerId.equals(calleeId)));
            long revision = record.getLong("revision");
            require(revision > 0);
            JSONObject invite = record.getJSONObject("invite");
            checkSignal(invite, callId, CallMessageType.INVITE, callerId, calleeId);
            long invitedAt = invite.getLong("created_at_ms");
            require(invitedAt >= 0 && invite.getLong("expires_at_ms") >= invitedAt);
            JSONObject accept = optSignal(record, "accept");
            if (accept != null) {
                checkSignal(accept, callId, CallMessageType.ACCEPT, calleeId, callerId);
            }
            JSONObject callerTerminal = optSignal(record, "caller_terminal");
            if (callerTerminal != null) {
                CallMessageType type = checkSignal(callerTerminal, callId, null, callerId, calleeId);
                require(type == CallMessageType.CANCEL || type == CallMessageType.END);
            }
            JSONObject calleeTerminal = optSignal(record, "callee_terminal");
            if (calleeTerminal != null) {
                CallMessageType type = checkSignal(calleeTerminal, callId, null, calleeId, callerId);
                require(type == CallMessageType.DECLINE || type == CallMessageType.BUSY || type == CallMessageType.END);
            }
            String peerOwnerId = ownerId.equals(callerId) ? calleeId : callerId;
            return new CallJournalWireRecord(callId, peerOwnerId, invitedAt, revision, record.toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The same as parseRecord, under the name the timeline reader uses. */
    public static CallJournalWireRecord parseCallRecord(JSONObject record, String ownerId) {
        return parseRecord(record, ownerId);
    }

    /**
     * Whether record keeps everything that other holds: the same call between the same parties
     * with the same invite, and each signal that other has, unchanged. A record with more signals
     * supersedes one with fewer; two records supersede each other only when they hold the same
     * signals.
     */
    public static boolean supersedes(CallJournalWireRecord record, CallJournalWireRecord other) {
        try {
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(other, "other");
            if (!record.callId.equals(other.callId) || !record.peerOwnerId.equals(other.peerOwnerId)
                    || record.invitedAtEpochMillis != other.invitedAtEpochMillis) {
                return false;
            }
            JSONObject json = new JSONObject(record.json);
            JSONObject otherJson = new JSONObject(other.json);
            if (!json.getString("caller_owner_id").equals(otherJson.getString("caller_owner_id"))
                    || !json.getString("callee_owner_id").equals(otherJson.getString("callee_owner_id"))) {
                return false;
            }
            for (String key : new String[]{"invite", "accept", "caller_terminal", "callee_terminal"}) {
                JSONObject signal = optSignal(json, key);
                JSONObject otherSignal = optSignal(otherJson, key);
                if (otherSignal != null && (signal == null || !sameSignal(signal, otherSignal))) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens the signals of a stored journal record with the conversation key shared with its
     * peer and reads what they prove. A signal that fails to open throws (AEADBadTagException);
     * a record that does not match its stored key fields throws IllegalArgumentException.
     */
    public static CallJournalFacts buildEvidence(CallJournalWireRecord wire, String accountId, byte[] conversationKey) {
        try {
            Intrinsics.checkNotNullParameter(wire, "wire");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(conversationKey, "conversationKey");
            JSONObject json = new JSONObject(wire.json);
            CallJournalWireRecord parsed = parseRecord(json, accountId);
            require(parsed.callId.equals(wire.callId) && parsed.peerOwnerId.equals(wire.peerOwnerId)
                    && parsed.invitedAtEpochMillis == wire.invitedAtEpochMillis);
            String callerId = json.getString("caller_owner_id");
            SecretKeySpec key = signalKey(conversationKey, accountId, wire.peerOwnerId);
            JSONObject invite = json.getJSONObject("invite");
            JSONObject invitePayload = open(invite, key);
            MediaKind mediaKind;
            String profile = invitePayload.getString("profile");
            if ("webrtc-audio-v1".equals(profile)) {
                mediaKind = MediaKind.AUDIO;
            } else if ("webrtc-video-v1".equals(profile)) {
                mediaKind = MediaKind.VIDEO;
            } else {
                throw new IllegalArgumentException("Unknown call profile");
            }
            JSONObject accept = optSignal(json, "accept");
            Long acceptedAt = null;
            if (accept != null) {
                open(accept, key);
                acceptedAt = Long.valueOf(accept.getLong("created_at_ms"));
            }
            return new CallJournalFacts(wire.callId, wire.peerOwnerId, !accountId.equals(callerId), mediaKind,
                    invite.getLong("created_at_ms"), invite.getLong("expires_at_ms"), acceptedAt,
                    terminalFact(optSignal(json, "caller_terminal"), key), terminalFact(optSignal(json, "callee_terminal"), key));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads a journal record for the review of this account's stored incoming ring of the same
     * call: the record must prove an incoming call of the ring's media kind. Its summary is the
     * way the journal settled the call (answered or ended once accepted, declined by the callee),
     * or null when no missed-call notice is ruled out by it.
     */
    public static CallReviewRecord parse(CallJournalWireRecord remote, String accountId, MediaKind mediaKind, byte[] conversationKey) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        CallJournalFacts facts = buildEvidence(remote, accountId, conversationKey);
        require(facts.incoming && facts.mediaKind == mediaKind);
        Object summary;
        if (facts.acceptedAtEpochMillis != null) {
            summary = facts.callerTerminal == null && facts.calleeTerminal == null ? app.chat2.CallState.ANSWERED : app.chat2.CallState.ENDED;
        } else if (facts.calleeTerminal != null && facts.calleeTerminal.type == CallMessageType.DECLINE) {
            summary = app.chat2.CallState.DECLINED;
        } else {
            summary = null;
        }
        return new CallReviewRecord(facts, summary);
    }

    private static CallJournalTerminalFact terminalFact(JSONObject signal, SecretKeySpec key) throws Exception {
        if (signal == null) {
            return null;
        }
        JSONObject payload = open(signal, key);
        String reason = payload.isNull("reason") ? null : payload.optString("reason", null);
        return new CallJournalTerminalFact(signalType(signal.getString("signal_type")), signal.getLong("created_at_ms"), reason);
    }

    private static JSONObject optSignal(JSONObject record, String key) throws JSONException {
        return record.isNull(key) ? null : record.getJSONObject(key);
    }

    /** Checks a relayed signal's clear header against its record; returns its type. */
    private static CallMessageType checkSignal(JSONObject signal, String callId, CallMessageType expected, String senderId,
            String recipientId) throws JSONException {
        for (Object key : SIGNAL_KEYS) {
            // An invite to every device of the callee goes out without recipient_device_id.
            if (!signal.has((String) key) && !"recipient_device_id".equals(key)) {
                throw new JSONException("Call journal signal lacks " + key);
            }
        }
        CallMessageType type = signalType(signal.getString("signal_type"));
        require(expected == null || type == expected);
        require(signal.getInt("schema") == 1 && callId.equals(signal.getString("call_id"))
                && senderId.equals(signal.getString("sender_owner_id")) && recipientId.equals(signal.getString("recipient_owner_id")));
        require(IdValidator.isValidId(signal.getString("sender_device_id")));
        long createdAt = signal.getLong("created_at_ms");
        require(createdAt >= 0 && signal.getLong("expires_at_ms") >= createdAt && signal.getLong("sequence") >= 0);
        return type;
    }

    static CallMessageType signalType(String wireName) {
        for (CallMessageType type : CallMessageType.values()) {
            if (type.getWireName().equals(wireName)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown call signal type");
    }

    private static boolean sameSignal(JSONObject signal, JSONObject other) throws JSONException {
        for (Object key : SIGNAL_KEYS) {
            String name = (String) key;
            if (!String.valueOf(signal.opt(name)).equals(String.valueOf(other.opt(name)))) {
                return false;
            }
        }
        return true;
    }

    /** The AES key of a conversation's call signals, as AudioCallManager derives it to seal them. */
    static SecretKeySpec signalKey(byte[] conversationKey, String accountId, String peerOwnerId) throws Exception {
        require(conversationKey.length == 32);
        require(!accountId.trim().isEmpty() && !peerOwnerId.trim().isEmpty() && !accountId.equals(peerOwnerId));
        String participants = accountId.compareTo(peerOwnerId) <= 0 ? accountId + "\u0000" + peerOwnerId : peerOwnerId + "\u0000" + accountId;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(conversationKey, "HmacSHA256"));
        byte[] derived = mac.doFinal(("rennolia-audio-call-signaling-v1\u0000" + participants).getBytes(StandardCharsets.UTF_8));
        try {
            return new SecretKeySpec(derived, "AES");
        } finally {
            Arrays.fill(derived, (byte) 0);
        }
    }

    /** Opens one relayed signal: prefix, 12-byte nonce, ciphertext with tag, the header bound as AAD. */
    static JSONObject open(JSONObject signal, SecretKeySpec key) throws Exception {
        Metadata header = new Metadata(signal.getInt("schema"), signal.getString("call_id"), signal.getString("event_id"),
                signalType(signal.getString("signal_type")), signal.getString("sender_owner_id"), signal.getString("sender_device_id"),
                signal.getString("recipient_owner_id"), signal.isNull("recipient_device_id") ? null : signal.getString("recipient_device_id"),
                signal.getLong("sequence"), signal.getLong("created_at_ms"), signal.getLong("expires_at_ms"));
        byte[] envelope = Base64.getDecoder().decode(signal.getString("ciphertext"));
        byte[] prefix = PeerLinkStateCompanion.ENVELOPE_PREFIX;
        require(envelope.length >= prefix.length + 12 + 16 + 1
                && Arrays.equals(Arrays.copyOfRange(envelope, 0, prefix.length), prefix));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, envelope, prefix.length, 12));
        cipher.updateAAD(header.associatedData());
        byte[] plaintext = cipher.doFinal(envelope, prefix.length + 12, envelope.length - prefix.length - 12);
        try {
            return new JSONObject(new String(plaintext, StandardCharsets.UTF_8));
        } finally {
            Arrays.fill(plaintext, (byte) 0);
        }
    }

    private static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
