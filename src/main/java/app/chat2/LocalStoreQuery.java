/*
 * Runs one database operation on the message store, chosen by kind, and binds the argument string
 * as the SQL parameter. Kinds 0 to 9 have their own branches and any other value takes the default
 * branch. Writes return Unit; lookups return a Boolean, Long, String, store object, or null when
 * no row matches. Each cursor is closed through closeFinally on both paths, with the failure
 * passed in so a close error is added to it rather than replacing it. Any throwable, checked ones
 * included, leaves invoke unchanged through sneakyThrow.
 */
package app.chat2;

import android.database.Cursor;

import org.json.JSONObject;

import ja.h_2;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStoreQuery implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    // Selects which lookup or update invoke() performs for the argument.
    public final int kind;
    public final MessageStore store;
    public final String argument;

    public LocalStoreQuery(MessageStore store, String argument, int kind) {
        this.kind = kind;
        this.store = store;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            // Shared result slot for every branch; it stays null when nothing is found, and each
            // branch casts it to its own return type.
            Object nextAttemptMs = null;
            switch (kind) {
                case 0:
                    // Kind 0: marks the media id as saved; an id with no download state row
                    // matches nothing and still yields Unit.
                    this.store.database.execSQL("UPDATE media_download_state SET saved=1 WHERE media_id=?", new String[]{this.argument});
                    return Unit.INSTANCE;
                case 1:
                    // Kind 1: returns the message payload's local_peer_public_key, or null when
                    // the message is missing, the value fails h_2.k0, or it is the text null. A
                    // payload that isn't JSON throws JSONException.
                    Cursor query = this.store.database.rawQuery("SELECT payload FROM messages WHERE id=?", new String[]{this.argument});
                    try {
                        if (query.moveToFirst()) {
                            String optString = new JSONObject(query.getString(0)).optString("local_peer_public_key");
                            Intrinsics.checkNotNull(optString);
                            if (!h_2.k0(optString) && !optString.equals("null")) {
                                nextAttemptMs = optString;
                            }
                        }
                        CloseableKt.closeFinally(query, null);
                        return nextAttemptMs;
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query, e);
                        throw e;
                    }
                case 2:
                    MessageStore messageStore = this.store;
                    Intrinsics.checkNotNullParameter(messageStore.database, "database");
                    // Kind 2: the device's queued notification reply with the lowest ordinal,
                    // mapped by MessageStore2.readRow from these seven columns; null when the
                    // device has none queued.
                    Cursor query2 = messageStore.database.rawQuery("SELECT id,origin_device_id,recipient_owner_id,ciphertext,operation_id,created_ms,peer_public_key FROM notification_reply_queue WHERE origin_device_id=? ORDER BY ordinal LIMIT 1", new String[]{this.argument});
                    try {
                        if (query2.moveToFirst()) {
                            nextAttemptMs = MessageStore2.readRow(query2);
                        }
                        CloseableKt.closeFinally(query2, null);
                        return (QueuedNotificationReply) nextAttemptMs;
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query2, e);
                        throw e;
                    }
                case 3:
                    MessageStore messageStore2 = this.store;
                    String str = this.argument;
                    // Kind 3: true when the id is in either the explicit deletions table or the
                    // locally hidden table; the id is bound once per placeholder.
                    Cursor query3 = messageStore2.database.rawQuery("SELECT 1 FROM explicit_deletions WHERE id=? UNION SELECT 1 FROM locally_hidden_messages WHERE id=?", new String[]{str, str});
                    try {
                        boolean moveToFirst = query3.moveToFirst();
                        CloseableKt.closeFinally(query3, null);
                        return Boolean.valueOf(moveToFirst);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query3, e);
                        throw e;
                    }
                case 4:
                    MessageStore messageStore3 = this.store;
                    Intrinsics.checkNotNullParameter(messageStore3.database, "database");
                    Intrinsics.checkNotNullParameter(this.argument, "deviceId");
                    // Kind 4: earliest next_attempt_ms among the device's non-quarantined recovery
                    // entries. MIN with no matching rows still returns one row holding NULL, so
                    // the isNull check turns that into null instead of 0.
                    Cursor query4 = messageStore3.database.rawQuery("SELECT MIN(next_attempt_ms) FROM local_call_recovery_queue WHERE device_id=? AND quarantined=0", new String[]{this.argument});
                    try {
                        if (query4.moveToFirst() && !query4.isNull(0)) {
                            nextAttemptMs = Long.valueOf(query4.getLong(0));
                        }
                        CloseableKt.closeFinally(query4, null);
                        return (Long) nextAttemptMs;
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query4, e);
                        throw e;
                    }
                case 5:
                    // Kind 5: true when the media id is listed as locally removed.
                    Cursor query5 = this.store.database.rawQuery("SELECT 1 FROM locally_removed_media WHERE media_id=?", new String[]{this.argument});
                    try {
                        boolean moveToFirst2 = query5.moveToFirst();
                        CloseableKt.closeFinally(query5, null);
                        return Boolean.valueOf(moveToFirst2);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query5, e);
                        throw e;
                    }
                case 6:
                    // Kind 6: true when any message references the media id; LIMIT 1 stops at the
                    // first.
                    Cursor query6 = this.store.database.rawQuery("SELECT 1 FROM messages WHERE media_id=? LIMIT 1", new String[]{this.argument});
                    try {
                        boolean moveToFirst3 = query6.moveToFirst();
                        CloseableKt.closeFinally(query6, null);
                        return Boolean.valueOf(moveToFirst3);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query6, e);
                        throw e;
                    }
                case 7:
                    MessageStore messageStore4 = this.store;
                    // Kind 7: drops the pending deletion first, then removes the download state
                    // only if hasMediaRecord reports no record left for the media.
                    messageStore4.database.delete("pending_media_deletions", "media_id=?", new String[]{this.argument});
                    if (!messageStore4.hasMediaRecord(this.argument)) {
                        messageStore4.database.delete("media_download_state", "media_id=?", new String[]{this.argument});
                    }
                    return Unit.INSTANCE;
                case 8:
                    // Kind 8: true at once when loadReviewQueue(1, device) is non-empty. Otherwise
                    // it runs the kind 4 query and answers whether a time was found, so false
                    // means both are empty.
                    MessageStore2 outboxStore = new MessageStore2(this.store.database, 0);
                    String str2 = this.argument;
                    if (outboxStore.loadReviewQueue(1, str2).isEmpty()) {
                        MessageStore messageStore5 = this.store;
                        Intrinsics.checkNotNullParameter(messageStore5.database, "database");
                        Cursor query7 = messageStore5.database.rawQuery("SELECT MIN(next_attempt_ms) FROM local_call_recovery_queue WHERE device_id=? AND quarantined=0", new String[]{str2});
                        try {
                            if (query7.moveToFirst() && !query7.isNull(0)) {
                                nextAttemptMs = Long.valueOf(query7.getLong(0));
                            }
                            CloseableKt.closeFinally(query7, null);
                            if (nextAttemptMs == null) {
                                return false;
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(query7, e);
                            throw e;
                        }
                    }
                    return true;
                case 9:
                    MessageStore messageStore6 = this.store;
                    String str3 = this.argument;
                    MessageStore2 messageStore22 = new MessageStore2(messageStore6.database, 5);
                    Intrinsics.checkNotNullParameter(str3, "deviceId");
                    // Kind 9: finds the id of the device's first unreviewed outbox row, ordered by
                    // position, priority, then ordinal. It skips SIGNAL_ACK and SIGNAL_CANCEL rows
                    // whose signal_id starts with local-signal- (GLOB is case-sensitive). That id
                    // is loaded as a full item, or null is returned if no row qualifies.
                    Cursor query8 = messageStore6.database.rawQuery("SELECT id FROM reliable_outbox WHERE origin_device_id=?\n            AND review_status IS NULL\n            AND NOT (kind IN ('SIGNAL_ACK','SIGNAL_CANCEL') AND signal_id GLOB 'local-signal-*')\n            ORDER BY position,priority,ordinal LIMIT 1", new String[]{str3});
                    try {
                        String string = query8.moveToFirst() ? query8.getString(0) : null;
                        CloseableKt.closeFinally(query8, null);
                        return string != null ? messageStore22.loadOutboxItem(str3, string) : null;
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query8, e);
                        throw e;
                    }
                default:
                    // Any other kind: returns the peer payload's owner_label, or null when the
                    // peer is missing or the value fails h_2.k0.
                    Cursor query9 = this.store.database.rawQuery("SELECT payload FROM peers WHERE id=?", new String[]{this.argument});
                    try {
                        if (query9.moveToFirst()) {
                            String optString2 = new JSONObject(query9.getString(0)).optString("owner_label");
                            if (!h_2.k0(optString2)) {
                                nextAttemptMs = optString2;
                            }
                        }
                        CloseableKt.closeFinally(query9, null);
                        return (String) nextAttemptMs;
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(query9, e);
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as the caller's contract declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown as is; the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
