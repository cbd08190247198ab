package export;

import app.chat2.CallRecord;
import app.chat2.ChatCall;
import app.chat2.ChatStorageCursor;
import app.chat2.ChatStorageEntry;
import app.chat2.ContactInfo;
import app.chat2.CryptoSessionCache;
import app.chat2.EventKind;
import app.chat2.ExportScope;
import app.chat2.JsonMessage;
import app.chat2.LazyKeyHolder;
import app.chat2.LocalTimelineKey;
import app.chat2.MessageStore;
import app.chat2.TimelineQuery;
import base.Pair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One page of an account's local storage report (the chat storage screen): the stored messages
 * and calls of the chosen scope, newest first, from a cursor. Each row names its peer (with the
 * peer's label from the contacts), its time, its media type and the bytes its attachment holds on
 * this device; a call row carries the call as the timeline shows it.
 */
public final class SessionContext {
    /** Rows per page. */
    public static final int PAGE_SIZE = 50;

    public final MessageStore store;
    public final String accountId;
    public final CryptoSessionCache keys;
    public final List contacts;
    /** The local size of a media id (a function of String to Long). */
    public final Object sizeOf;
    /** The timeline's rendering of a call record with the conversation key (CallRecord, byte[] to ChatCall). */
    public final Object renderer;

    public SessionContext(MessageStore store, String accountId, CryptoSessionCache keys, List contacts, Object sizeOf, Object renderer) {
        this.store = store;
        this.accountId = accountId;
        this.keys = keys;
        this.contacts = contacts;
        this.sizeOf = sizeOf;
        this.renderer = renderer;
    }

    /**
     * The rows after cursor (from the newest when null) and the cursor of the next page, null on
     * the last one. A cursor of another scope starts the scope from its newest row.
     */
    public final Pair export(ChatStorageCursor cursor, ExportScope scope) {
        LocalTimelineKey anchor = null;
        if (cursor != null && cursor.category == scope) {
            anchor = new LocalTimelineKey(cursor.kind == EventKind.CALL ? 0 : 1, cursor.createdMillis, cursor.cursorId);
        }
        // One row more than a page tells whether another page follows.
        List entries = (List) this.store.runInTransaction(new TimelineQuery(this.store, null, anchor, PAGE_SIZE + 1, scope));
        ArrayList rows = new ArrayList();
        ChatStorageCursor next = null;
        for (int i = 0; i < entries.size(); i++) {
            if (i == PAGE_SIZE) {
                LocalTimelineKey last = keyOf(entries.get(i - 1));
                next = new ChatStorageCursor(last.time, last.id, last.kind == 0 ? EventKind.CALL : EventKind.MESSAGE, scope);
                break;
            }
            rows.add(row(entries.get(i)));
        }
        return new Pair(rows, next);
    }

    private static LocalTimelineKey keyOf(Object entry) {
        return entry instanceof CallRecord ? ((CallRecord) entry).key : ((JsonMessage) entry).key;
    }

    private ChatStorageEntry row(Object entry) {
        if (entry instanceof CallRecord) {
            CallRecord record = (CallRecord) entry;
            LazyKeyHolder session = this.keys.getPeerSession(record.peerOwnerId);
            ChatCall call = (ChatCall) ((kotlin.jvm.functions.Function2) this.renderer).invoke(record, session != null ? session.keyBytes : null);
            return new ChatStorageEntry(record.key.id, record.peerOwnerId, labelOf(record.peerOwnerId), null, null, record.key.time,
                    null, 0L, true, call);
        }
        JsonMessage message = (JsonMessage) entry;
        JSONObject json = message.json;
        String sender = text(json, "sender_owner_id");
        String recipient = text(json, "recipient_owner_id");
        String peer = this.accountId.equals(sender) ? recipient : sender;
        String mediaId = text(json, "media_id");
        long localBytes = mediaId == null ? 0L : ((Number) ((kotlin.jvm.functions.Function1) this.sizeOf).invoke(mediaId)).longValue();
        return new ChatStorageEntry(message.key.id, peer, peer == null ? null : labelOf(peer), null,
                text(json, "created_at"), message.key.time, text(json, "media_mime_type"), localBytes, peer != null, null);
    }

    private String labelOf(String ownerId) {
        if (this.contacts != null) {
            for (Object item : this.contacts) {
                if (item instanceof ContactInfo && ownerId.equals(((ContactInfo) item).ownerId)) {
                    return ((ContactInfo) item).ownerLabel;
                }
            }
        }
        return null;
    }

    private static String text(JSONObject json, String key) {
        Object value = json.opt(key);
        return value instanceof String && !((String) value).trim().isEmpty() && !"null".equals(value) ? (String) value : null;
    }
}
