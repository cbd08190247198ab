/*
 * Runs one of sixteen database or file jobs against a shared MessageStore, chosen by the id given
 * at construction. Ids 0 through 14 select a specific query or update, and any other id counts
 * call timeline entries in the peers database. Most jobs work on store.database, but the
 * checkpoint jobs and the default count use store.peers.database instead. Every branch returns a
 * boxed value, a collection, a JSON value or Unit. Any throwable, checked or not, leaves a()
 * through rethrow without being wrapped.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DatabaseTask implements aa.a_2 {
    /**
     * Fixed branch selector: a task built with id 2 always performs the media-removal job, however
     * many times a() runs.
     */
    public final int id;
    public final MessageStore store;

    public DatabaseTask(MessageStore store, int id) {
        this.id = id;
        this.store = store;
    }

    @Override
    public final Object a() {
        try {
            switch (this.id) {
                case 0:
                    SQLiteDatabase database = this.store.database;
                    // Counts outbox rows that carry a review status; an empty result set throws
                    // IllegalStateException instead of returning zero.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM reliable_outbox WHERE review_status IS NOT NULL", null);
                    try {
                        if (!cursor.moveToFirst()) throw new IllegalStateException("Check failed.");
                        long j = cursor.getLong(0);
                        t4.k_2.b(cursor, null);
                        return Long.valueOf(j);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            t4.k_2.b(cursor, th);
                        }
                    }
                case 1:
                    Cursor cursor2 = this.store.database.rawQuery("SELECT COUNT(*) FROM messages", null);
                    try {
                        // Unlike case 0, the result of moveToFirst is not checked here; COUNT(*)
                        // always yields one row, so the read at column 0 succeeds.
                        cursor2.moveToFirst();
                        long j2 = cursor2.getLong(0);
                        t4.k_2.b(cursor2, null);
                        return Long.valueOf(j2);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            t4.k_2.b(cursor2, th3);
                        }
                    }
                case 2:
                    MessageStore store2 = this.store;
                    SQLiteDatabase database2 = store2.database;
                    // Order matters: both inserts into locally_removed_media must finish before
                    // pending_media_deletions copies from that table, or ids from this call would
                    // not be queued. INSERT OR IGNORE lets ids already present be skipped without
                    // failing. The method returns the number of deleted media_download_state rows,
                    // for example 3 when three downloads were tracked.
                    database2.execSQL("UPDATE reliable_outbox SET local_media_removed=1 WHERE kind='CHAT_MEDIA'");
                    database2.execSQL("INSERT OR IGNORE INTO locally_removed_media(media_id)\n            SELECT uploaded_media_id FROM reliable_outbox WHERE kind='CHAT_MEDIA' AND uploaded_media_id IS NOT NULL");
                    SQLiteDatabase mediaDb = store2.database;
                    mediaDb.execSQL("INSERT OR IGNORE INTO locally_removed_media SELECT DISTINCT media_id FROM messages WHERE media_id IS NOT NULL");
                    mediaDb.execSQL("INSERT OR IGNORE INTO pending_media_deletions SELECT media_id FROM locally_removed_media");
                    return Integer.valueOf(mediaDb.delete("media_download_state", null, null));
                case 3:
                    MessageStore store3 = this.store;
                    store3.database.execSQL("VACUUM");
                    Cursor cursor3 = store3.database.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                    try {
                        cursor3.moveToFirst();
                        t4.k_2.b(cursor3, null);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } finally {
                            t4.k_2.b(cursor3, th5);
                        }
                    }
                case 4:
                    SQLiteDatabase database3 = this.store.database;
                    // Collects one joined key per reviewed outbox row from its origin device, row
                    // id and operation id, so that callers can test membership without touching
                    // the database again.
                    Cursor cursor4 = database3.rawQuery("SELECT origin_device_id,id,operation_id FROM reliable_outbox WHERE review_status IS NOT NULL", null);
                    try {
                        o9.g_2 keys = new o9.g_2();
                        while (cursor4.moveToNext()) {
                            String string = cursor4.getString(0);
                            String string2 = cursor4.getString(1);
                            String string3 = cursor4.getString(2);
                            keys.add(TimelineSupport.joinKey(string, string2, string3));
                        }
                        o9.g_2 unmodifiable = c8.b_2.k(keys);
                        cursor4.close();
                        return unmodifiable;
                    } catch (Throwable th7) {
                        try {
                            throw th7;
                        } finally {
                            t4.k_2.b(cursor4, th7);
                        }
                    }
                case 5:
                    File[] files = this.store.archiveDirectory.listFiles();
                    // listFiles returns null when the directory is missing or cannot be read; that
                    // case is treated as empty, so the sum is 0.
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = files.length;
                    for (int i = 0; i < length; i++) {
                        File file = files[i];
                        if (file.isFile()) {
                            String name = file.getName();
                            // Only regular files whose names pass the ja.o_2.Y test against
                            // "history.sqlite3" are counted; their byte lengths are added into one
                            // long.
                            if (ja.o_2.Y(name, "history.sqlite3", false)) {
                                arrayList.add(file);
                            }
                        }
                    }
                    Iterator iterator = arrayList.iterator();
                    long totalLength = 0;
                    while (iterator.hasNext()) {
                        totalLength += ((File) iterator.next()).length();
                    }
                    return Long.valueOf(totalLength);
                case 6:
                    MessageStore store6 = this.store;
                    // Returns null when no profile has been stored; a stored value that is not
                    // valid JSON makes the JSONObject constructor throw.
                    String state = store6.getState("own_public_profile_v1");
                    if (state != null) {
                        return TimelineSupport.parseProfile(new JSONObject(state), store6.accountId);
                    }
                    return null;
                case 7:
                    MessageStore store7 = this.store;
                    String state2 = store7.getState("deletion_watermark");
                    String state3 = store7.getState("deletion_continuation");
                    // A continuation that is absent, or one that ja.h_2.k0 accepts, becomes null;
                    // the watermark is passed on as read, null included.
                    return new m9.j_2(state2, state3 == null || ja.h_2.k0(state3) ? null : state3);
                case 8:
                    // Removes both keys in one statement, so case 7 afterwards sees null for both.
                    this.store.database.execSQL("DELETE FROM state WHERE key IN ('deletion_watermark','deletion_continuation')");
                    return kotlin.Unit.INSTANCE;
                case 9:
                    JSONArray payloads = new JSONArray();
                    // Payloads come back in ascending peer id order; any payload that is not a
                    // JSON object throws, and no partial array is returned.
                    Cursor cursor5 = this.store.database.rawQuery("SELECT payload FROM peers ORDER BY id", null);
                    try {
                        while (cursor5.moveToNext()) {
                            payloads.put(new JSONObject(cursor5.getString(0)));
                        }
                        t4.k_2.b(cursor5, null);
                        return payloads;
                    } catch (Throwable th4) {
                        try {
                            throw th4;
                        } finally {
                            t4.k_2.b(cursor5, th4);
                        }
                    }
                case 10:
                    SQLiteDatabase journalDb = this.store.peers.database;
                    Long zero = 0L;
                    CallJournalCheckpoint callJournalCheckpoint = this.store.peers.readCheckpoint();
                    // Rewrites checkpoint row 1 with zero and null fields but a generation one
                    // higher than before; for example, generation 4 becomes row (1, 0, null, null,
                    // 0, 5). Math.addExact throws ArithmeticException instead of wrapping at
                    // Long.MAX_VALUE.
                    journalDb.execSQL("INSERT OR REPLACE INTO call_journal_checkpoint VALUES(1,?,?,?,?,?)", new Object[]{zero, null, null, zero, Long.valueOf(Math.addExact(callJournalCheckpoint.generation, 1L))});
                    return kotlin.Unit.INSTANCE;
                case 11:
                    return this.store.peers.readCheckpoint();
                case 12:
                    // Reads at most 100 pending deletions, smallest ids first, so a caller works
                    // through a long queue in fixed-size batches.
                    Cursor cursor6 = this.store.database.rawQuery("SELECT media_id FROM pending_media_deletions ORDER BY media_id LIMIT 100", null);
                    try {
                        o9.b_2 mediaIds = q5.j0_2.k();
                        while (cursor6.moveToNext()) {
                            String string4 = cursor6.getString(0);
                            mediaIds.add(string4);
                        }
                        o9.b_2 frozenMediaIds = q5.j0_2.h(mediaIds);
                        cursor6.close();
                        return frozenMediaIds;
                    } catch (Throwable th9) {
                        try {
                            throw th9;
                        } finally {
                            t4.k_2.b(cursor6, th9);
                        }
                    }
                case 13:
                    SQLiteDatabase database4 = this.store.database;
                    Cursor cursor7 = database4.rawQuery("SELECT revision FROM timeline_content_version WHERE singleton=1", null);
                    try {
                        // The singleton row must exist; if it is missing, IllegalStateException is
                        // thrown rather than a default revision returned.
                        if (!cursor7.moveToFirst()) throw new IllegalStateException("Check failed.");
                        long j3 = cursor7.getLong(0);
                        t4.k_2.b(cursor7, null);
                        return Long.valueOf(j3);
                    } catch (Throwable th11) {
                        try {
                            throw th11;
                        } finally {
                            t4.k_2.b(cursor7, th11);
                        }
                    }
                case 14:
                    // UNION removes duplicates, so a peer with both messages and calls appears
                    // once, in sorted order.
                    Cursor cursor8 = this.store.database.rawQuery("SELECT peer_id FROM messages UNION SELECT peer_id FROM call_timeline_entries ORDER BY peer_id", null);
                    try {
                        o9.b_2 peerIds = q5.j0_2.k();
                        while (cursor8.moveToNext()) {
                            String string5 = cursor8.getString(0);
                            peerIds.add(string5);
                        }
                        o9.b_2 frozenPeerIds = q5.j0_2.h(peerIds);
                        cursor8.close();
                        return frozenPeerIds;
                    } catch (Throwable th13) {
                        try {
                            throw th13;
                        } finally {
                            t4.k_2.b(cursor8, th13);
                        }
                    }
                default:
                    // Any id not listed above reaches this branch, which counts calls in the peers
                    // database rather than in the main one.
                    Cursor cursor9 = this.store.peers.database.rawQuery("SELECT COUNT(*) FROM call_timeline_entries", null);
                    try {
                        cursor9.moveToFirst();
                        long j4 = cursor9.getLong(0);
                        t4.k_2.b(cursor9, null);
                        return Long.valueOf(j4);
                    } catch (Throwable th15) {
                        try {
                            throw th15;
                        } finally {
                            t4.k_2.b(cursor9, th15);
                        }
                    }
            }
        } catch (Throwable th16) {
            // Lets checked exceptions such as JSONException leave a() without being declared or
            // wrapped.
            throw rethrow(th16);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The type of T is inferred as RuntimeException at the call site, and the cast is erased,
        // so the original throwable is thrown unchanged whatever its real class.
        throw (T) ex;
    }
}
