/*
 * Holds one of three database jobs on an AccountArchive, chosen by mode and run when invoked, for
 * example as a transaction body. Mode 0 sets state to 2 on local call notifications matched by
 * call, device and dismissal token. Mode 1 deletes one reviewed CHAT_EDIT row from reliable_outbox
 * and reports whether exactly one was removed. The default mode moves outbox rows from a local
 * signal id to a confirmed one. The four string fields mean different things in each mode.
 */
package app.chat2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LocalSignalTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final /* synthetic */ int mode;
    public final /* synthetic */ AccountArchive store;
    public final /* synthetic */ String callId;
    public final /* synthetic */ String deviceId;
    public final /* synthetic */ String operationId;

    /**
     * The field names fit mode 0. In mode 1, callId carries the origin device id, deviceId the row
     * id and operationId the operation id; in mode 2 they carry the origin device id, the local id
     * and the confirmed id.
     */
    public /* synthetic */ LocalSignalTask(AccountArchive store, String callId, String deviceId, String operationId, int mode) {
        this.mode = mode;
        this.store = store;
        this.callId = callId;
        this.deviceId = deviceId;
        this.operationId = operationId;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    CallStore callIndex = this.store.messages;
                    String callId = this.callId;
                    String deviceId = this.deviceId;
                    String token = this.operationId;
                    callIndex.getClass();
                    Intrinsics.checkNotNullParameter(callId, "callId");
                    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                    Intrinsics.checkNotNullParameter(token, "token");
                    SQLiteDatabase indexDatabase = callIndex.database;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("state", (Integer) 2);
                    // True when at least one matching row was updated, false when none matched.
                    return Boolean.valueOf(indexDatabase.update("local_call_notifications", contentValues, "call_id=? AND device_id=? AND dismissal_token=?", new String[]{callId, deviceId, token}) > 0);
                case 1:
                    SQLiteDatabase database = this.store.database;
                    Intrinsics.checkNotNullParameter(database, "database");
                    String originDeviceId = this.callId;
                    database.execSQL("DELETE FROM reliable_outbox WHERE origin_device_id=? AND id=? AND operation_id=? AND kind='CHAT_EDIT' AND review_status IS NOT NULL", new String[]{originDeviceId, this.deviceId, this.operationId});
                    // changes() reports the rows affected by the most recent statement on this
                    // connection, which is the DELETE just run.
                    Cursor rawQuery = database.rawQuery("SELECT changes()", null);
                    boolean deletedOne;
                    try {
                        if (!rawQuery.moveToFirst()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // Only exactly one deleted row counts as success; zero means nothing
                        // matched the id, operation, kind and review condition.
                        deletedOne = rawQuery.getInt(0) == 1;
                    } catch (Throwable th) {
                        // Closes the cursor while keeping the original exception as the one
                        // thrown.
                        CloseableKt.closeFinally(rawQuery, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(rawQuery, null);
                    return Boolean.valueOf(deletedOne);
                default:
                    // Moves outbox rows from the local signal id to the confirmed one and accounts for the size change.
                    SQLiteDatabase database2 = this.store.database;
                    MessageStore2 messageStore2 = new MessageStore2(database2, 5);
                    String localId = this.deviceId;
                    Intrinsics.checkNotNullParameter(localId, "localId");
                    String confirmedId = this.operationId;
                    Intrinsics.checkNotNullParameter(confirmedId, "confirmedId");
                    // The confirmed id must be non-blank, at most 256 characters and not start
                    // with local-signal-. Otherwise IllegalArgumentException is thrown before
                    // anything is read.
                    if (StringsKt.isBlank(confirmedId) || confirmedId.length() > 256 || StringsKt.startsWith(confirmedId, "local-signal-", false)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String originDeviceId2 = this.callId;
                    // Selects every row of this origin device that still carries the local signal
                    // id.
                    Cursor rawQuery2 = database2.rawQuery("SELECT payload,stored_bytes FROM reliable_outbox WHERE origin_device_id=? AND signal_id=?", new String[]{originDeviceId2, localId});
                    List rows;
                    try {
                        List updates = CollectionsKt.createListBuilder();
                        while (rawQuery2.moveToNext()) {
                            String payload = rawQuery2.getString(0);
                            ChatMessage message = TimelineSupport.toChatMessage(new JSONObject(payload));
                            // Copies the parsed message with the confirmed id and serializes it
                            // again, so the stored JSON changes along with the column.
                            String updatedPayload = ChatMessage.copy(message, confirmedId, null, null, 262127).toJson().toString();
                            Intrinsics.checkNotNullExpressionValue(updatedPayload, "toString(...)");
                            String messageId = message.itemId;
                            byte[] bytes = updatedPayload.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            // The delta is the new UTF-8 size minus the recorded stored_bytes. A
                            // 500-byte row whose new JSON is 520 bytes contributes +20, and a
                            // shorter id can make it negative.
                            Integer sizeDelta = bytes.length - rawQuery2.getInt(1);
                            updates.add(new Triple(messageId, updatedPayload, sizeDelta));
                        }
                        rows = CollectionsKt.build(updates);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(rawQuery2, th);
                        throw th;
                    }
                    // The cursor is fully read and closed before any UPDATE runs, so no write
                    // happens while it is open.
                    rawQuery2.close();
                    ListIterator listIterator = rows.listIterator(0);
                    int i = 0;
                    while (true) {
                        if (!listIterator.hasNext()) {
                            break;
                        }
                        i += ((Number) ((Triple) listIterator.next()).getThird()).intValue();
                    }
                    // The summed delta is checked once, before any row changes; rows of +20 and -5
                    // give 15.
                    messageStore2.checkCapacity(i, 0);
                    ListIterator listIterator2 = rows.listIterator(0);
                    while (true) {
                        if (!listIterator2.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        Triple row = (Triple) listIterator2.next();
                        String rowId = (String) row.getFirst();
                        String rowPayload = (String) row.getSecond();
                        byte[] rowBytes = rowPayload.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(rowBytes, "getBytes(...)");
                        // Each row gets the confirmed signal id, the new payload and its fresh
                        // byte length, matched by origin device and row id.
                        database2.execSQL("UPDATE reliable_outbox SET signal_id=?,payload=?,stored_bytes=? WHERE origin_device_id=? AND id=?", new Object[]{confirmedId, rowPayload, Integer.valueOf(rowBytes.length), originDeviceId2, rowId});
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, including JSON parsing errors, propagates unwrapped and keeps its type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke(), which declares none.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
