/*
 * Runs one receipt, media or call-recovery operation on the MessageStore database, with kind
 * choosing which. Kind 0 pushes a media download's next attempt back with capped exponential
 * backoff. Kind 1 pulls a device's call recovery deadlines earlier, and must run inside a
 * transaction. Any other kind claims the next receipt batch for a device: it returns a due stored
 * batch, quarantining up to four unreadable ones first, or builds and reserves a new batch from
 * pending receipt facts. Kinds 0 and 1 return Unit, while the batch kinds return a
 * ChatReceiptBatchLookup.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.z0_2;

import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;

import timing.ExpiryCalculator;
import aa.Function0;
import ba.Intrinsics;
import ja.Charsets;
import iterators.CallIterator;
import m9.Triple;
import kotlin.Unit;
import o9.ListBuilder;
import q5.CollectionsKt;
import t4.CloseableKt;

public final class MessageStoreAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /** Selects the database operation run by {@link #invoke()}. */
    public final int kind;
    public final MessageStore store;
    /**
     * The reference time in milliseconds that each kind computes its schedule or due check from.
     */
    public final long timeMs;
    /**
     * A media id for kind 0 and a device id for the other kinds.
     */
    public final String targetId;

    public MessageStoreAction(MessageStore messageStore, long j4, String str) {
        this.kind = 0;
        this.store = messageStore;
        this.timeMs = j4;
        this.targetId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // SQLite evaluates the SET expressions against the row's old values, so the delay
                // uses attempts before the increment. The delay is 30000 × 2^min(attempts, 6),
                // capped at 1800000. For example, attempts=0 gives 30000 ms and attempts=3 gives
                // 240000 ms. Six or more attempts would give 1920000, so the cap of 1800000
                // applies. The counter stops at 1000000.
                store.database.execSQL(
                        "UPDATE media_download_state\n            SET next_attempt_ms=? + MIN(1800000,30000*(1 << MIN(attempts,6))),\n                attempts=MIN(attempts+1,1000000) WHERE media_id=?",
                        new Object[]{Long.valueOf(timeMs), targetId});
                break;
            case 1: {
                SQLiteDatabase sQLiteDatabase = store.database;
                Intrinsics.checkNotNullParameter(sQLiteDatabase, "database");
                String deviceId = targetId;
                Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                // The recovery update is meant to run as part of a larger transaction, so it
                // refuses to run outside one.
                if (!sQLiteDatabase.inTransaction()) {
                    throw new IllegalStateException("Check failed.");
                }
                long j4 = timeMs;
                long jG = ExpiryCalculator.plusMillis(j4, 45000L);
                long jG2 = ExpiryCalculator.plusMillis(j4, 75000L);
                // The per-row target deadline: the 900000 offset for deferred rows or rows past
                // revision 1, the 45000 offset for incoming rings, and the 75000 offset otherwise.
                // The values are written into the SQL as literal numbers.
                String str2 = "CASE WHEN runtime_deferred=1 OR revision>1 THEN " + ExpiryCalculator.plusMillis(j4, 900000L) + " WHEN incoming_ring=1 THEN " + jG + " ELSE " + jG2 + " END";
                // A row changes only if it is not quarantined, is later than the 45000 deadline
                // and is later than its own target, so deadlines only ever move earlier. An
                // incoming ring row due after the 45000 deadline moves to it. A deferred row
                // already due before its 900000 deadline is left alone.
                sQLiteDatabase.execSQL("UPDATE local_call_recovery_queue SET next_attempt_ms=" + str2 + " WHERE device_id=? AND quarantined=0 AND next_attempt_ms>" + jG + " AND next_attempt_ms>(" + str2 + ")", new String[]{deviceId});
                break;
            }
            default: {
                SQLiteDatabase database = store.database;
                Intrinsics.checkNotNullParameter(database, "database");
                boolean hasDueBatch = false;
                int attempts = 0;
                String deviceId;
                long nowMs;
                StoredChatReceiptBatch batch;
                while (true) {
                    deviceId = this.targetId;
                    nowMs = this.timeMs;
                    batch = null;
                    // At most four unreadable due batches are quarantined per call. After that the
                    // loop stops looking at stored batches and goes on to build a new one.
                    if (attempts < 4) {
                        // Picks the single earliest due batch, with ties broken by creation time
                        // and then operation id. It reads at most 65537 characters of the id list,
                        // one more than the 65536-byte cap used when batches are built.
                        Cursor cursorRawQuery = database.rawQuery("SELECT operation_id,state,substr(message_ids,1,65537) FROM chat_receipt_batches\n                WHERE origin_device_id=? AND quarantined=0 AND next_attempt_ms<=? ORDER BY next_attempt_ms,created_ms,operation_id LIMIT 1", new String[]{deviceId, String.valueOf(nowMs)});
                        Triple row;
                        try {
                            if (cursorRawQuery.moveToFirst()) {
                                row = new Triple(cursorRawQuery.getString(0), Integer.valueOf(cursorRawQuery.getInt(1)), cursorRawQuery.getString(2));
                            } else {
                                row = null;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On an exception the cursor is closed here and the exception
                                // rethrown. On success it is closed just after the try, and the
                                // later cursors follow the same pattern.
                                CloseableKt.closeFinally(cursorRawQuery, th);
                            }
                        }
                        cursorRawQuery.close();
                        if (row != null) {
                            try {
                                Object objC = row.first;
                                Intrinsics.checkNotNullExpressionValue(objC, "<get-first>(...)");
                                String str3 = (String) objC;
                                int iIntValue = ((Number) row.second).intValue();
                                Object objC2 = row.third;
                                Intrinsics.checkNotNullExpressionValue(objC2, "<get-third>(...)");
                                batch = MessageStore2.parseReceiptBatch(iIntValue, deviceId, str3, (String) objC2);
                            } catch (IllegalArgumentException | JSONException unused) {
                                // An unreadable batch is treated like a missing one and quarantined below.
                            }
                            if (batch != null) {
                                break;
                            }
                            // Marks the unreadable batch quarantined so the next query skips it,
                            // then looks for the next due batch.
                            database.execSQL("UPDATE chat_receipt_batches SET quarantined=1 WHERE origin_device_id=? AND operation_id=?", new String[]{deviceId, (String) row.first});
                            attempts++;
                            continue;
                        }
                    }
                    Cursor cursorRawQuery2 = database.rawQuery("SELECT COUNT(*) FROM chat_receipt_batches WHERE origin_device_id=? AND quarantined=0", new String[]{deviceId});
                    int i5;
                    try {
                        if (!cursorRawQuery2.moveToFirst()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        i5 = cursorRawQuery2.getInt(0);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursorRawQuery2, th);
                        }
                    }
                    cursorRawQuery2.close();
                    // A new batch is built only while fewer than 64 unquarantined batches exist
                    // for the device. At 64 or more, batch stays null.
                    if (i5 < 64) {
                        // Finds the lowest desired level among facts that are unreserved and still
                        // above both their acknowledged and terminal levels. Its singleton_mode
                        // decides the batch size.
                        Cursor cursorRawQuery3 = database.rawQuery("SELECT desired,singleton_mode FROM chat_receipt_facts WHERE origin_device_id=? AND reserved_operation IS NULL AND desired>acknowledged AND desired>terminal_level ORDER BY desired,message_id LIMIT 1", new String[]{deviceId});
                        pending: {
                            int i6;
                            int i4;
                            try {
                                if (!cursorRawQuery3.moveToFirst()) {
                                    // When no fact is pending, the block is left and batch stays
                                    // null.
                                    break pending;
                                }
                                i6 = cursorRawQuery3.getInt(0);
                                i4 = cursorRawQuery3.getInt(1);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(cursorRawQuery3, th);
                                }
                            }
                            cursorRawQuery3.close();
                            // A batch holds only facts at the same desired level and mode: one id
                            // when singleton_mode is 1, and up to 200 ids otherwise.
                            Cursor cursorRawQuery4 = database.rawQuery(app.strings.SqlText.concat("SELECT message_id FROM chat_receipt_facts WHERE origin_device_id=? AND reserved_operation IS NULL AND desired>acknowledged AND desired>terminal_level AND desired=? AND singleton_mode=? ORDER BY message_id LIMIT ", i4 == 1 ? 1 : 200), new String[]{deviceId, String.valueOf(i6), String.valueOf(i4)});
                            ListBuilder candidateIds;
                            try {
                                ListBuilder candidateIdsBuilder = CollectionsKt.createListBuilder();
                                while (cursorRawQuery4.moveToNext()) {
                                    candidateIdsBuilder.add(cursorRawQuery4.getString(0));
                                }
                                candidateIds = CollectionsKt.build(candidateIdsBuilder);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(cursorRawQuery4, th);
                                }
                            }
                            cursorRawQuery4.close();
                            ListBuilder selectedIdsBuilder = CollectionsKt.createListBuilder();
                            ListIterator it = candidateIds.listIterator(0);
                            // Encoded size of the JSON array: brackets, each quoted id and the commas between them.
                            int size = 2;
                            while (true) {
                                ListIterator callIterator = it;
                                if (!callIterator.hasNext()) {
                                    break;
                                }
                                String str6 = (String) callIterator.next();
                                String string = new JSONArray().put(str6).toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                byte[] bytes = string.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                // Each id adds its JSON-encoded length (a one-element array minus
                                // its brackets) plus a comma when it is not the first. For
                                // example, "a" then "bc" gives 2+3=5, then 5+4+1=10, which is the
                                // length of ["a","bc"]. The loop stops at the first id that would
                                // take the total past 65536; it does not skip over it.
                                size += (bytes.length - 2) + (selectedIdsBuilder.isEmpty() ? 0 : 1);
                                if (size > 65536) {
                                    break;
                                }
                                selectedIdsBuilder.add(str6);
                            }
                            Object[] args = new Object[5];
                            args[0] = deviceId;
                            ListBuilder selectedIds = CollectionsKt.build(selectedIdsBuilder);
                            // The string read from the result is stored as the batch's operation
                            // id and as each fact's reservation. The list read from it is what
                            // goes into message_ids.
                            z0_2 operation = AppUtils.buildStatusLiveData((List) selectedIds, AppUtils.findReceiptLevel(i6));
                            String str7 = (String) operation.g;
                            args[1] = str7;
                            args[2] = i6;
                            List messageIds = (List) operation.e;
                            Intrinsics.checkNotNullExpressionValue(args[3] = new JSONArray(messageIds).toString(), "toString(...)");
                            args[4] = nowMs;
                            // Inserts the batch stamped with the reference time as created_ms.
                            database.execSQL("INSERT INTO chat_receipt_batches(origin_device_id,operation_id,state,message_ids,created_ms) VALUES(?,?,?,?,?)", args);
                            ListIterator it3 = selectedIds.listIterator(0);
                            while (true) {
                                ListIterator callIterator = it3;
                                if (!callIterator.hasNext()) {
                                    break;
                                }
                                // The IS NULL condition keeps a fact already reserved by another
                                // operation from being taken over.
                                database.execSQL("UPDATE chat_receipt_facts SET reserved_operation=? WHERE origin_device_id=? AND message_id=? AND reserved_operation IS NULL", new String[]{str7, deviceId, (String) callIterator.next()});
                            }
                            // A newly built batch ends the loop at once, with no further query.
                            batch = new StoredChatReceiptBatch(deviceId, operation);
                            break;
                        }
                        cursorRawQuery3.close();
                    }
                    break;
                }
                // When no batch was returned, this check reports whether a due batch is still
                // waiting. That happens, for example, when four unreadable batches were
                // quarantined and another is already due.
                if (batch == null) {
                    Cursor cursorRawQuery5 = database.rawQuery("SELECT 1 FROM chat_receipt_batches\n        WHERE origin_device_id=? AND quarantined=0 AND next_attempt_ms<=? LIMIT 1", new String[]{deviceId, String.valueOf(nowMs)});
                    boolean zMoveToFirst;
                    try {
                        zMoveToFirst = cursorRawQuery5.moveToFirst();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(cursorRawQuery5, th);
                        }
                    }
                    cursorRawQuery5.close();
                    if (zMoveToFirst) {
                        hasDueBatch = true;
                    }
                }
                return new ChatReceiptBatchLookup(batch, hasDueBatch);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The general constructor. Kind 0 reads targetId as a media id, and the other kinds read it as
     * a device id.
     */
    public MessageStoreAction(MessageStore messageStore, String str, long j4, int i4) {
        this.kind = i4;
        this.store = messageStore;
        this.targetId = str;
        this.timeMs = j4;
    }
}
