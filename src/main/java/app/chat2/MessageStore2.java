/*
 * Keeps chat, call and receipt state in SQLite: migrate creates or extends the tables for the
 * schema version given at construction, and the other methods read and write those tables. Rows in
 * reliable_outbox are written by enqueue after a capacity check, read back in slices by
 * loadOutboxItem, matched on exact payload text by hasOutboxItem and deleted by removeOutboxItem.
 * Receipt facts written by recordReceipts are linked to batches that parseReceiptBatch rebuilds
 * and checks, hasReceiptBatch confirms and completeBatch settles. Call and roster writes
 * insert-or-ignore first and then update only under a condition, so repeated or older writes leave
 * stored values as they are. Methods that need a transaction check that one is open but never open
 * one themselves.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ba.Intrinsics;
import c8.SetsKt;
import cb.RangesKt;
import app.strings.SqlText;
import n9.IterableSizes;
import m9.Triple;
import o9.ListBuilder;
import o9.SetBuilder;
import q5.CollectionsKt;
import t4.CloseableKt;
import u9.ProgressionUtilKt;
import ja.Charsets;
import ja.StringsKt;
import ga.IntRange;

public final class MessageStore2 {
    /**
     * Connection that every query and statement in this class runs on; transactions are left to
     * the caller.
     */
    public final SQLiteDatabase db;
    /**
     * Selects which migrate branch runs; it is fixed once the object is constructed.
     */
    public final int version;

    /**
     * Always targets schema version 1, so migrate on this instance builds the call timeline.
     */
    public MessageStore2(SQLiteDatabase db, String accountId) {
        this.version = 1;
        this.db=db;
    }

    /**
     * Accepts any integer without checking it; migrate sends 1, 2 and 4 to their own branches and
     * every other value, including 3, to the outbox branch.
     */
    public MessageStore2(SQLiteDatabase db, int schemaVersion) {
        this.version = schemaVersion;
        switch (schemaVersion) {
            case 1:
                this.db=db;
                return;
            case 2:
                this.db=db;
                return;
            case 3:
                this.db=db;
                return;
            case 4:
                this.db=db;
                return;
            default:

                this.db=db;
                return;
        }
    }

    /**
     * Runs exactly one branch, chosen by version. Each branch creates with IF NOT EXISTS and
     * probes for columns before adding them, so running it again on a database that is already
     * migrated changes no schema. Version 1 also skips its backfill once its marker row is set.
     */
    public void migrate() throws IOException, JSONException {
        switch (version) {
            case 1:
                {
                    // The backfill below and its marker row have to commit together, so this
                    // branch refuses to run outside a caller-opened transaction and throws
                    // IllegalStateException there.
                    if (!db.inTransaction()) throw new IllegalStateException("Check failed.");
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS call_timeline_entries("
                                    + "id TEXT PRIMARY KEY,peer_id TEXT NOT NULL,created_ms INTEGER NOT NULL)"
                    );
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS call_entry_timeline ON call_timeline_entries"
                                    + "(peer_id,created_ms DESC,id DESC)"
                    );
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS call_entry_global_timeline ON call_timeline_entries"
                                    + "(created_ms DESC,id DESC)"
                    );

                    // A stored value of "1" under call_timeline_index_version means an earlier run
                    // finished the backfill. A missing row or any other value lets the copy run
                    // again.
                    Cursor n = db.rawQuery(
                            "SELECT value FROM state WHERE key='call_timeline_index_version'", null
                    );
                    try {
                        boolean done = false;
                        if (n.moveToFirst()) {
                            String v = n.getString(0);
                            done = Intrinsics.areEqual(v, "1");
                        }
                        // Returning here skips both copies and the marker write, so an index that
                        // is already built is never filled a second time.
                        if (done) {

                            return;
                        }
                    } finally {

                        // The cursor is closed on both the early-return path and the fall-through
                        // path, before the inserts run.
                        CloseableKt.closeFinally(n, null);
                    }

                    // Calls are copied first. Because id is the primary key and the insert ignores
                    // conflicts, a calls row wins over an observation row with the same id.
                    db.execSQL(
                            "INSERT OR IGNORE INTO call_timeline_entries "
                                    + "SELECT id,peer_id,created_ms FROM calls"
                    );
                    // Each call id that is only observed locally gets one entry with its earliest
                    // created_ms. Ids listed in locally_hidden_calls are left out. Ids that were
                    // already inserted from calls are skipped by OR IGNORE.
                    db.execSQL(
                            "INSERT OR IGNORE INTO call_timeline_entries\n                "
                                    + "SELECT call_id,peer_id,MIN(created_ms) FROM local_call_observations\n                "
                                    + "WHERE call_id NOT IN (SELECT id FROM locally_hidden_calls) "
                                    + "GROUP BY call_id"
                    );
                    // The marker is written last, so a run that fails part-way leaves it unset and
                    // the next run repeats the idempotent copies.
                    db.execSQL(
                            "INSERT OR REPLACE INTO state(key,value) VALUES('call_timeline_index_version','1')"
                    );
                    return;
                }
            case 2:
                {
                    // The CHECK limits desired to 1–3. acknowledged and terminal_level start at 0,
                    // so a newly inserted fact is always above both.
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS chat_receipt_facts (\n            "
                                    + "origin_device_id TEXT NOT NULL,message_id TEXT NOT NULL,\n            "
                                    + "desired INTEGER NOT NULL CHECK(desired BETWEEN 1 AND 3),\n            "
                                    + "acknowledged INTEGER NOT NULL DEFAULT 0,terminal_level INTEGER NOT NULL DEFAULT 0,\n            "
                                    + "reserved_operation TEXT,observed_ms INTEGER NOT NULL,\n            "
                                    + "PRIMARY KEY(origin_device_id,message_id))"
                    );

                    boolean hasSingleton = false;
                    Cursor info = db.rawQuery("PRAGMA table_info(chat_receipt_facts)", null);
                    try {
                        while (info.moveToNext()) {

                            String name = info.getString(1);
                            if (Intrinsics.areEqual(name, "singleton_mode")) {

                                hasSingleton = true;
                            }
                        }
                    } finally {

                        CloseableKt.closeFinally(info, null);
                    }

                    // Only a table created before this column existed reaches this ALTER. Existing
                    // rows take the default 0.
                    if (hasSingleton == false) {
                        db.execSQL(
                                "ALTER TABLE chat_receipt_facts ADD COLUMN singleton_mode INTEGER NOT NULL "
                                        + "DEFAULT 0 CHECK(singleton_mode IN (0,1))"
                        );

                    }

                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS chat_receipt_message ON chat_receipt_facts"
                                    + "(message_id,desired)"
                    );

                    // The partial index holds only facts that are not reserved by an operation and
                    // whose desired level is above both acknowledged and terminal_level. A fact
                    // leaves the index once either of those levels catches up.
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS chat_receipt_dirty ON chat_receipt_facts"
                                    + "(origin_device_id,desired,message_id)\n            "
                                    + "WHERE reserved_operation IS NULL AND desired>acknowledged AND "
                                    + "desired>terminal_level"
                    );

                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS chat_receipt_batches (\n            "
                                    + "origin_device_id TEXT NOT NULL,operation_id TEXT NOT NULL,state INTEGER NOT NULL,\n            "
                                    + "message_ids TEXT NOT NULL,created_ms INTEGER NOT NULL,"
                                    + "next_attempt_ms INTEGER NOT NULL DEFAULT 0,\n            "
                                    + "attempts INTEGER NOT NULL DEFAULT 0,quarantined INTEGER NOT NULL DEFAULT 0,\n            "
                                    + "PRIMARY KEY(origin_device_id,operation_id))"
                    );

                    // Quarantined batches are left out of the due index, so scans ordered by
                    // next_attempt_ms over this index never return them.
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS chat_receipt_due ON chat_receipt_batches"
                                    + "(origin_device_id,next_attempt_ms,created_ms,operation_id)"
                                    + " WHERE quarantined=0"
                    );
                    return;
                }
            case 4:
                {
                    // The full column list applies only when the table is new. The probes below
                    // add any of the later columns that an older table lacks.
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS notification_reply_queue (\n            "
                                    + "ordinal INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT NOT NULL UNIQUE,\n            "
                                    + "origin_device_id TEXT,\n            "
                                    + "recipient_owner_id TEXT NOT NULL, ciphertext TEXT NOT NULL,\n            "
                                    + "operation_id TEXT NOT NULL UNIQUE, stored_bytes INTEGER NOT NULL,\n            "
                                    + "created_ms INTEGER, peer_public_key TEXT)"
                    );

                    boolean hasOrigin = false;
                    // The first probe checks only origin_device_id. The ALTER it may trigger runs
                    // before the second probe, so that probe sees the updated column list.
                    Cursor info = db.rawQuery("PRAGMA table_info(notification_reply_queue)", null);
                    try {
                        while (info.moveToNext()) {

                            String name = info.getString(1);
                            if (Intrinsics.areEqual(name, "origin_device_id")) {
                                hasOrigin = true;
                            }
                        }
                    } finally {

                        info.close();
                    }

                    if (hasOrigin == false) {
                        db.execSQL(
                                "ALTER TABLE notification_reply_queue ADD COLUMN origin_device_id TEXT"
                        );
                    }

                    boolean hasCreated = false, hasPeerKey = false;
                    Cursor info2 = db.rawQuery("PRAGMA table_info(notification_reply_queue)", null);
                    try {

                        SetBuilder cols = new SetBuilder();
                        while (info2.moveToNext()) {
                            cols.add(info2.getString(1));
                        }
                        SetBuilder names = SetsKt.build(cols);
                        hasCreated = names.backing.containsKey("created_ms");
                        hasPeerKey = names.backing.containsKey("peer_public_key");
                    } finally {

                        info2.close();
                    }

                    if (hasCreated == false) {
                        db.execSQL("ALTER TABLE notification_reply_queue ADD COLUMN created_ms INTEGER");
                    }
                    if (hasPeerKey == false) {
                        db.execSQL(
                                "ALTER TABLE notification_reply_queue ADD COLUMN peer_public_key TEXT"
                        );

                    }
                    // This index references origin_device_id, which by this point exists whether
                    // the table was just created or was altered above.
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS notification_reply_device_order ON "
                                    + "notification_reply_queue(origin_device_id,ordinal)"
                    );
                    return;
                }
            default:
                {
                    // Reached for version 3 and for every version other than 1, 2 and 4. It sets
                    // up the durable outbox, whose ordering index is position, then priority, then
                    // ordinal within each origin device.
                    db.execSQL(
                            "CREATE TABLE IF NOT EXISTS reliable_outbox (\n            "
                                    + "ordinal INTEGER PRIMARY KEY AUTOINCREMENT, origin_device_id TEXT NOT NULL,\n            "
                                    + "id TEXT NOT NULL, kind TEXT NOT NULL, operation_id TEXT NOT NULL, "
                                    + "signal_id TEXT,\n            "
                                    + "position INTEGER NOT NULL, priority INTEGER NOT NULL, payload TEXT NOT NULL,\n            "
                                    + "stored_bytes INTEGER NOT NULL, uploaded_media_id TEXT,\n            "
                                    + "local_media_removed INTEGER NOT NULL DEFAULT 0, UNIQUE(origin_device_id,id),\n            "
                                    + "UNIQUE(origin_device_id,kind,operation_id))"
                    );
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS reliable_outbox_order ON reliable_outbox"
                                    + "(origin_device_id,position,priority,ordinal)"
                    );
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS reliable_outbox_signal ON reliable_outbox"
                                    + "(origin_device_id,signal_id)"
                    );

                    boolean hasRemoved = false, hasReview = false, hasTarget = false, hasUploadedMedia = false;
                    // Four columns are probed in one pass. Any that an older table lacks are
                    // added, each on its own, below.
                    Cursor c = db.rawQuery("PRAGMA table_info(reliable_outbox)", null);
                    try {
                        SetBuilder cols = new SetBuilder();
                        while (c.moveToNext()) cols.add(c.getString(1));
                        SetBuilder names = SetsKt.build(cols);
                        hasRemoved = names.backing.containsKey("local_media_removed");
                        hasReview  = names.backing.containsKey("review_status");
                        hasTarget  = names.backing.containsKey("target_message_id");
                        hasUploadedMedia = names.backing.containsKey("uploaded_media_id");
                    } finally {

                        c.close();
                    }

                    if (hasRemoved == false) {
                        db.execSQL(
                                "ALTER TABLE reliable_outbox ADD COLUMN local_media_removed INTEGER "
                                        + "NOT NULL DEFAULT 0"
                        );
                    }
                    if (hasReview == false) {
                        db.execSQL(
                                "ALTER TABLE reliable_outbox ADD COLUMN review_status INTEGER"
                        );
                    }
                    if (hasTarget == false) {
                        db.execSQL("ALTER TABLE reliable_outbox ADD COLUMN target_message_id TEXT");
                    }
                    // This index has to come after the target_message_id ALTER, because creating
                    // it on a table without that column would fail.
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS reliable_outbox_message ON reliable_outbox"
                                    + "(origin_device_id,kind,target_message_id,ordinal)"
                    );
                    // The partial index covers only rows that have a review status, so it stays
                    // small while few rows are under review.
                    db.execSQL(
                            "CREATE INDEX IF NOT EXISTS reliable_outbox_review ON reliable_outbox"
                                    + "(ordinal) WHERE review_status IS NOT NULL"
                    );

                    // A newly created table already has uploaded_media_id, so the backfill runs
                    // only once, on a table from before that column existed.
                    if (hasUploadedMedia == false) {
                        db.execSQL("ALTER TABLE reliable_outbox ADD COLUMN uploaded_media_id TEXT");
                        // Backfill uploaded_media_id from the queued media payloads, 50 rows at a time.
                        long last = 0;
                        while (true) {
                            ListBuilder rows;
                            // The query pages by ordinal rather than by OFFSET. Each query starts
                            // after the last ordinal processed, so the UPDATEs between pages
                            // cannot shift rows. For example, 120 media rows are read as pages of
                            // 50, 50 and 20, and the next empty page ends the loop.
                            Cursor rs = db.rawQuery(
                                    "SELECT ordinal,origin_device_id,id FROM reliable_outbox "
                                        + "WHERE kind='CHAT_MEDIA' AND ordinal>? ORDER BY ordinal LIMIT 50",
                                    new String[] { String.valueOf(last) }
                            );
                            try {
                                ListBuilder builder = CollectionsKt.createListBuilder();
                                while (rs.moveToNext()) {
                                    builder.add(
                                            new Triple(
                                                    Long.valueOf(rs.getLong(0)),
                                                    rs.getString(1),
                                                    rs.getString(2)
                                            )
                                    );
                                }
                                rows = CollectionsKt.build(builder);
                            } finally {

                                CloseableKt.closeFinally(rs, null);
                            }

                            // The loop ends only on an empty page. A page shorter than 50 is still
                            // processed, and the next query then returns nothing.
                            if (rows.isEmpty()) break;
                            for (ListIterator iterator = rows.listIterator(0); iterator.hasNext();) {
                                Triple row = (Triple) iterator.next();
                                // last moves forward to each row's ordinal before any check that
                                // may throw, so on success the next page starts strictly after
                                // this page.
                                last = ((Number) row.first).longValue();
                                String origin = (String) row.second, id = (String) row.third;

                                // Each row's full payload is parsed again through loadOutboxItem.
                                // A row stored as CHAT_MEDIA whose payload parses to another kind
                                // aborts the whole migration with IllegalArgumentException.
                                ChatMessage item = loadOutboxItem(origin, id);
                                if (item.kind != MessageType.CHAT_MEDIA) throw new IllegalArgumentException(
                                        "Failed requirement."
                                );
                                String mediaId = item.uploadedMediaId;
                                if (mediaId != null) {
                                    // A media id that is present but fails validation also aborts.
                                    // Payloads with no media id leave the column NULL.
                                    if (!MediaPayloadUtils.isValidMediaId(mediaId)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    db.execSQL(
                                            "UPDATE reliable_outbox SET uploaded_media_id=? WHERE ordinal=?",
                                            new Object[] { mediaId, last }
                                    );

                                }
                            }

                        }
                    }
                    return;
                }
        }
    }

    /**
     * Records a call on the timeline the first time its id is seen. Later calls with the same id
     * and peer change nothing, including created_ms.
     */
    public void addCallEntry(String id, String peerId, long createdMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peerId, "peerId");

        // Like migration version 1, this requires a caller-opened transaction, so the peer check
        // and the insert see the same state.
        if (!db.inTransaction()) throw new IllegalStateException("Check failed.");
        Cursor c = db.rawQuery("SELECT peer_id FROM call_timeline_entries WHERE id=?", new String[] { id });
        try {
            // An id already stored under a different peer is rejected rather than silently kept.
            // With the same peer, the lookup passes and the insert below is ignored.
            if (c.moveToFirst()) {
                String stored = c.getString(0);
                if (!Intrinsics.areEqual(stored, peerId)) throw new IllegalArgumentException("Archived call participant changed");
            }
        } finally {
            CloseableKt.closeFinally(c, null);
        }
        db.execSQL(
                "INSERT OR IGNORE INTO call_timeline_entries(id,peer_id,created_ms) VALUES(?,?,?)",
                new Object[] { id, peerId, createdMs }
        );
    }

    /**
     * Fails with IOException when adding items rows and payloadBytes bytes would exceed either
     * limit. COALESCE makes the byte total 0 on an empty table. Example: 2047 rows plus 1 is 2048,
     * which is allowed, while 2048 plus 1 throws. Stored bytes of 16777000 plus a 300-byte payload
     * give 16777300, which is above 16777216 and throws.
     */
    public void checkCapacity(int payloadBytes, int items) throws IOException {
        Cursor c = db.rawQuery("SELECT COUNT(*),COALESCE(SUM(stored_bytes),0) FROM reliable_outbox", null);
        try {
            if (!c.moveToFirst()) throw new IllegalStateException("Check failed.");
            long total     = c.getLong(0);
            long totalBytes = c.getLong(1);

            if (total + items > 2048L || totalBytes + payloadBytes > 16777216L) {
                throw new IOException("Durable outbox is full; existing messages retained");
            }
        } finally {

            CloseableKt.closeFinally(c, null);
        }
    }

    /**
     * Settles a batch only if hasReceiptBatch finds it stored unchanged and not quarantined;
     * otherwise it returns false and writes nothing. On success, facts reserved by this operation
     * are raised and released, the batch row is deleted, and the method returns true.
     */
    public boolean completeBatch(StoredChatReceiptBatch batch, boolean retain) {
        String deviceId  = batch.deviceId;
        androidx.lifecycle.z0_2 br = batch.request;
        String opId      = (String) br.g;

        if (!hasReceiptBatch(batch)) return false;
        // The column name placed in the SQL text is always one of these two literals, so only the
        // level value is bound. retain set to true raises acknowledged; false raises
        // terminal_level.
        String column = retain ? "acknowledged" : "terminal_level";
        // MAX keeps the chosen level from ever going down. For example, a stored 3 stays 3 when
        // the state's count() is 2. Only facts whose reserved_operation equals this batch's opId
        // are touched and released.
        db.execSQL(
                "UPDATE chat_receipt_facts SET " + column + "=MAX(" + column + ",?),"
                        + "reserved_operation=NULL\n"
                        + "            WHERE origin_device_id=? AND reserved_operation=?",
                new Object[] { ((OperationState) br.f).count(), deviceId, opId }
        );

        // The batch row is removed after the facts are updated. Both steps happen in the caller's
        // transaction, if one is open.
        db.delete(
                "chat_receipt_batches", "origin_device_id=? AND operation_id=?",
                new String[] { deviceId, opId }
        );
        return true;
    }

    /**
     * Adds one message to reliable_outbox. Inserting an identical item again does nothing. An item
     * that reuses an id, or a kind and operation id pair, with different content is rejected.
     * Every exception, checked ones included, leaves through propagate as is.
     */
    public void enqueue(String originId, ChatMessage item) {
        try {
            Intrinsics.checkNotNullParameter(item, "item");

            String operationId  = item.idempotencyKey;
            MessageType kind    = item.kind;
            String id           = item.itemId;

            // All three keys must be non-blank and at most 256 characters. A failure throws
            // IllegalArgumentException before any database access.
            if (StringsKt.isBlank(originId) || originId.length() > 256
                    || StringsKt.isBlank(id) || id.length() > 256
                    || StringsKt.isBlank(operationId) || operationId.length() > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String payload = item.toJson().toString();
            Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
            // stored_bytes counts UTF-8 bytes, not characters, so that checkCapacity and the size
            // checks in loadOutboxItem measure the same unit.
            int bytes = payload.getBytes(Charsets.UTF_8).length;

            String logicalKey   = kind.name();
            // The lookup matches the same id or the same kind and operation id pair within one
            // origin device, which mirrors the table's two UNIQUE constraints. The first matching
            // row is compared below.
            Cursor idLookup = db.rawQuery(
                    "SELECT id FROM reliable_outbox WHERE origin_device_id=? AND "
                            + "(id=? OR (kind=? AND operation_id=?))",
                    new String[] { originId, id, logicalKey, operationId }
            );
            String existingId;
            try {
                existingId = idLookup.moveToFirst() ? idLookup.getString(0) : null;
            } finally {
                idLookup.close();
            }

            // The stored row is decoded and compared with equals. An equal item makes the call a
            // no-op, so a retried enqueue neither duplicates nor fails.
            ChatMessage existing = existingId != null ? loadOutboxItem(originId, existingId) : null;
            if (existing != null) {
                if (!existing.equals(item)) throw new IllegalArgumentException("Conflicting queued operation");
                return;
            }

            // Capacity is checked only for genuinely new rows, so a repeated enqueue still
            // succeeds when the outbox is full.
            checkCapacity(bytes, 1);

            long    ordinal;
            // The next ordinal is one above the highest present, or 1 on an empty table. Example:
            // a highest ordinal of 41 gives 42.
            Cursor posRow = db.rawQuery(
                    "SELECT COALESCE(MAX(ordinal),0)+1 FROM reliable_outbox", null
            );
            try {
                if (!posRow.moveToFirst()) throw new IllegalStateException("Check failed.");
                ordinal = posRow.getLong(0);
            } finally {
                posRow.close();
            }

            long ordinalOut = ordinal;
            // A signal that already has a queued cancel takes the cancel's smallest position
            // instead of its own ordinal. Example: ordinal 42 with a cancel at position 17 is
            // stored at position 17.
            if (kind == MessageType.SIGNAL) {
                // A signal is placed at the position of an already queued cancel for it.
                Cursor lvOrdinal = db.rawQuery(
                        "SELECT position FROM reliable_outbox WHERE origin_device_id=? AND "
                                + "signal_id=? AND kind='SIGNAL_CANCEL' ORDER BY position LIMIT 1",
                        new String[] { originId, id }
                );
                long lvOrdinalredefined;
                try {
                    lvOrdinalredefined = lvOrdinal.moveToFirst() ? lvOrdinal.getLong(0) : ordinal;
                } finally {
                    lvOrdinal.close();
                }
                ordinalOut = lvOrdinalredefined;
            }
            // Priority is the second key of the ordering index. A signal sharing a position with a
            // cancel therefore has the smaller key, 0 against 1.
            int priority = kind != MessageType.SIGNAL ? 1 : 0;

            // For anything other than a signal with an earlier cancel, position equals ordinal, so
            // rows keep insertion order within a device.
            db.execSQL(
                    "INSERT INTO reliable_outbox(ordinal,origin_device_id,id,kind,operation_id,signal_id,"
                            + "position,priority,payload,stored_bytes,uploaded_media_id,target_message_id) "
                            + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[] {
                            ordinal, originId, id, logicalKey, operationId, item.signalId,
                            ordinalOut, priority, payload, bytes,
                            item.uploadedMediaId,
                            item.messageId
                    }
            );
        } catch (Throwable t) {
            // propagate never returns. Writing throw in front of it ends the method's flow here
            // while the original exception travels unchanged.
            throw propagate(t);
        }
    }

    /**
     * Returns up to limit review entries for one device, ordered by call_id. Each entry carries
     * the deviceId that was passed in.
     */
    public ListBuilder loadReviewQueue(int limit, String deviceId) throws IOException {
        // limit has to be within 1–50. The check runs before the value is combined into the SQL
        // text, because it is not bound as a parameter.
        if (1 > limit || limit >= 51) throw new IllegalArgumentException("Failed requirement.");
        String sql = SqlText.format(
                "SELECT call_id,revision FROM call_journal_review_queue"
                        + " WHERE device_id=? ORDER BY call_id LIMIT ",
                limit
        );
        Cursor c = db.rawQuery(sql, new String[] { deviceId });
        try {
            ListBuilder result = CollectionsKt.createListBuilder();
            while (c.moveToNext()) {
                String    callId  = c.getString(0);
                Intrinsics.checkNotNullExpressionValue(callId, "getString(...)");
                long revision     = c.getLong(1);
                result.add(new CallJournalReviewItem(callId, deviceId, revision));
            }
            return CollectionsKt.build(result);
        } finally {
            c.close();
        }
    }

    /**
     * True only when a row with this device and id holds exactly the payload text the expected
     * item serializes to. Any difference in serialization gives false.
     */
    public boolean hasOutboxItem(String deviceId, ChatMessage expected) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(expected, "expected");

        Cursor c = db.rawQuery(
                "SELECT 1 FROM reliable_outbox WHERE origin_device_id=? AND id=? AND payload=?",
                new String[] { deviceId, expected.itemId, expected.toJson().toString() }
        );
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    /**
     * Confirms that the batch is stored with the same operation id, state value and message id
     * list and is not quarantined. State is compared as the decimal text of count(), and the list
     * as its JSONArray text.
     */
    public boolean hasReceiptBatch(StoredChatReceiptBatch batch) {
        Intrinsics.checkNotNullParameter(batch, "batch");
        String deviceId = batch.deviceId;
        androidx.lifecycle.z0_2 request = batch.request;
        String opId       = (String) request.g;
        String state      = String.valueOf(((OperationState) request.f).count());
        String messageIds = new JSONArray((List) request.e).toString();
        Cursor c = db.rawQuery(
                "SELECT 1 FROM chat_receipt_batches\n        WHERE origin_device_id=? AND "
                        + "operation_id=? AND state=? AND message_ids=? AND quarantined=0",
                new String[] { deviceId, opId, state, messageIds }
        );
        try {
            return c.moveToFirst();
        } finally {

            CloseableKt.closeFinally(c, null);
        }
    }

    /**
     * Rebuilds an outbox item from its stored JSON without reading a large payload in one query. A
     * missing row throws IllegalStateException, and an out-of-range size throws IOException while
     * leaving the row in place.
     */
    public ChatMessage loadOutboxItem(String deviceId, String id) throws IOException, JSONException {
        Cursor c = db.rawQuery(
                "SELECT length(payload) FROM reliable_outbox WHERE origin_device_id=? AND id=?",
                new String[] { deviceId, id }
        );
        int length;
        try {
            // length() measures the TEXT payload in characters. The slices below are therefore
            // taken in characters too.
            if (!c.moveToFirst()) throw new IllegalStateException("Check failed.");
            length = c.getInt(0);
        } finally {
            c.close();
        }
        int start = 1;
        // The accepted range is 1 to 16777344 characters. An empty payload is rejected here before
        // any slicing.
        if (1 > length || length >= 16777345) {
            throw new IOException("Invalid queued payload size; row retained");
        }
        // The payload is read in 65536-character slices.
        StringBuilder builder = new StringBuilder(length);
        // lastStart is the last slice start in the series 1, 65537, 131073 and so on that does not
        // pass length. Example: a length of 150000 gives starts 1, 65537 and 131073, so three
        // reads. A length of 65536 gives a single read.
        int lastStart = ProgressionUtilKt.getProgressionLastElement(1, length, 65536);
        if (1 <= lastStart) {
            int totalBytes = 0;
            while (true) {
                Cursor chunk = db.rawQuery(
                        "SELECT substr(payload,?,65536) FROM reliable_outbox WHERE origin_device_id=? AND id=?",
                        new String[] { String.valueOf(start), deviceId, id }
                );
                String part;
                try {
                    if (!chunk.moveToFirst()) throw new IllegalStateException("Check failed.");
                    part = chunk.getString(0);
                } finally {
                    chunk.close();
                }
                // The UTF-8 byte count is summed across slices. A payload within the character
                // limit but with many multibyte characters can still fail here, partway through.
                totalBytes += part.getBytes(Charsets.UTF_8).length;
                if (totalBytes > 16777344) {
                    throw new IOException("Queued payload exceeds size limit; row retained");
                }
                builder.append(part);
                if (start == lastStart) {
                    break;
                }
                start += 65536;
            }
        }
        // Parsing waits until the whole text has been assembled, because a single slice may cut
        // through a JSON token.
        return TimelineSupport.toChatMessage(new JSONObject(builder.toString()));
    }

    /**
     * Deletes the row only if its payload still equals the expected item's serialization, and
     * reports whether exactly one row went.
     */
    public boolean removeOutboxItem(String deviceId, ChatMessage expected) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(expected, "expected");

        db.execSQL(
                "DELETE FROM reliable_outbox WHERE origin_device_id=? AND id=? AND payload=?",
                new String[] { deviceId, expected.itemId, expected.toJson().toString() }
        );
        // changes() reports the rows affected by the most recent statement on this connection,
        // which here is the DELETE just above. A mismatched payload yields 0 and returns false.
        Cursor c = db.rawQuery("SELECT changes()", null);
        try {
            if (!c.moveToFirst()) throw new IllegalStateException("Check failed.");
            return c.getInt(0) == 1;
        } finally {

            CloseableKt.closeFinally(c, null);
        }
    }

    /**
     * Raises the desired receipt level for each message to state.count(), never lowering it, and
     * stamps observed_ms when the level goes up. originId must be non-blank and at most 256
     * characters, and when must not be negative.
     */
    public void recordReceipts(String originId, List ids, OperationState state, long when) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        Intrinsics.checkNotNullParameter(state, "state");
        if (StringsKt.isBlank(originId) || originId.length() > 256 || when < 0)
            throw new IllegalArgumentException("Failed requirement.");

        // The ids are iterated from the list held in the helper's result, not from ids itself, and
        // each element is treated as a message id.
        Iterator it = ((List) MediaPayloadUtils.buildStatusLiveData(ids, state).e).iterator();
        while (it.hasNext()) {
            String messageId = (String)it.next();
            // The first write creates a fact that is missing and leaves an existing one alone. The
            // following UPDATE then handles existing facts.
            db.execSQL(
                "INSERT OR IGNORE INTO chat_receipt_facts(origin_device_id,message_id,desired,observed_ms)\n                VALUES(?,?,?,?)",
                new Object[] { originId, messageId, state.count(), when }
            );
            // The desired<? guard makes the write one-directional. For example, stored 2 with new
            // 3 becomes 3 with a new observed_ms, while stored 2 with new 1 stays 2 and keeps its
            // old timestamp.
            db.execSQL(
                "UPDATE chat_receipt_facts SET desired=?,observed_ms=?\n                WHERE origin_device_id=? AND message_id=? AND desired<?",
                new Object[] { state.count(), when, originId, messageId, state.count() }
            );
        }
    }

    /**
     * Returns 0 when no roster revision is stored. A stored value that is not numeric makes
     * Long.parseLong throw NumberFormatException.
     */
    public long loadRosterRevision() {
        Cursor c = db.rawQuery("SELECT value FROM state WHERE key='contact_roster_revision'", null);
        try {
            if (c.moveToFirst()) {
                String value = c.getString(0);
                return Long.parseLong(value);
            }
            return 0L;
        } finally {
            CloseableKt.closeFinally(c, null);
        }
    }

    /**
     * Writes one roster row when revision is at least the stored roster revision. peerId must be
     * non-blank and at most 256 characters, and revision must not be negative.
     */
    public void updateRosterEntry(String peerId, boolean visible, long revision) {
        if (StringsKt.isBlank(peerId) || peerId.length() > 256 || revision < 0L)
            throw new IllegalArgumentException("Failed requirement.");
        // Updates older than the stored roster revision are ignored.
        if (revision < loadRosterRevision()) return;
        db.execSQL(
                "INSERT OR IGNORE INTO contact_roster(peer_id,visible,revision) VALUES(?,?,?)",
                new Object[] { peerId, visible ? 1 : 0, revision }
        );
        // The row is updated only when its own revision is not newer. Equal revisions still apply.
        // Example: a stored 5 accepts 5 and rejects 4.
        db.execSQL(
                "UPDATE contact_roster SET visible=?,revision=? WHERE peer_id=? AND revision<=?",
                new Object[] { visible ? 1 : 0, revision, peerId, revision }
        );
    }

    /**
     * Expects the cursor columns in this order: id, origin device, recipient, ciphertext,
     * operation id, created_ms, peer key. A query with a different column order would misassign
     * fields.
     */
    public static QueuedNotificationReply readRow(Cursor c) {
        String id = c.getString(0);
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        String deviceId = c.getString(1);
        // origin_device_id may be NULL in rows created before that column was added, so a null is
        // mapped to an empty string.
        if (deviceId == null) deviceId = "";
        String recipient  = c.getString(2);
        Intrinsics.checkNotNullExpressionValue(recipient, "getString(...)");
        String ciphertext = c.getString(3);
        Intrinsics.checkNotNullExpressionValue(ciphertext, "getString(...)");
        String operationId = c.getString(4);
        Intrinsics.checkNotNullExpressionValue(operationId, "getString(...)");

        // created_ms and peer_public_key can also be missing in older rows. isNull is checked
        // first so that they come through as null rather than as 0.
        Long createdMs = c.isNull(5) ? null : Long.valueOf(c.getLong(5));
        String peerPublicKey = c.isNull(6) ? null : c.getString(6);
        return new QueuedNotificationReply(
                id, deviceId, recipient, ciphertext, operationId,
                createdMs, peerPublicKey
        );
    }

    /**
     * Rebuilds a stored receipt batch and accepts it only if it matches the canonical batch for
     * its ids and level. messageIdsJson may be at most 65536 characters, and the array must hold 1
     * to 200 members.
     */
    public static StoredChatReceiptBatch parseReceiptBatch(int level, String deviceId, String operationId, String messageIdsJson) throws JSONException {
        if (messageIdsJson.length() > 65536) throw new IllegalArgumentException("Failed requirement.");
        JSONArray array = new JSONArray(messageIdsJson);
        int count = array.length();
        if (1 > count || count >= 201) throw new IllegalArgumentException("Failed requirement.");

        IntRange range = RangesKt.until(0, array.length());
        ArrayList ids = new ArrayList<>(IterableSizes.collectionSizeOrDefault(range));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // Every member must be a JSON string. A number or null throws "Invalid receipt member"
            // rather than being converted.
            Object member = array.get((Integer) iterator.next());
            String messageId = member instanceof String ? (String) member : null;
            if (messageId == null) throw new IllegalArgumentException("Invalid receipt member");
            ids.add(messageId);
        }
        // The request is rebuilt from the parsed ids and the level's state, and then compared with
        // what was stored. Example: stored text ["a", "b"] with a space fails, because JSONArray
        // text is ["a","b"].
        androidx.lifecycle.z0_2 request = MediaPayloadUtils.buildStatusLiveData(ids, MediaPayloadUtils.stateFromLevel(level));
        // The stored batch must match its canonical form exactly.
        if (!Intrinsics.areEqual((String) request.g, operationId)
                || !Intrinsics.areEqual(new JSONArray((List) request.e).toString(), messageIdsJson)) {
            throw new IllegalArgumentException("Invalid receipt batch; preserved");
        }
        return new StoredChatReceiptBatch(deviceId, request);
    }

    /** hasOutboxItem under the name the sync continuation uses. */
    public boolean matchesQueued(String deviceId, ChatMessage expected) {
        return hasOutboxItem(deviceId, expected);
    }

    /** removeOutboxItem under the name the sync continuation uses. */
    public boolean completeQueued(String deviceId, ChatMessage expected) {
        return removeOutboxItem(deviceId, expected);
    }

    /** loadOutboxItem under the name the sync continuation uses. */
    public ChatMessage find(String deviceId, String id) throws IOException, JSONException {
        return loadOutboxItem(deviceId, id);
    }

    /** enqueue under the name the sync continuation uses. */
    public void save(String originId, ChatMessage item) {
        enqueue(originId, item);
    }

    /** hasReceiptBatch under the name the sync continuation uses. */
    public boolean isPending(StoredChatReceiptBatch batch) {
        return hasReceiptBatch(batch);
    }

    /** completeBatch under the name the sync continuation uses. */
    public boolean completeReceipt(StoredChatReceiptBatch batch, boolean retain) {
        return completeBatch(batch, retain);
    }

    /**
     * Rethrows t as is through an unchecked cast to the type parameter. Checked exceptions such as
     * IOException or JSONException therefore leave enqueue without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException propagate(Throwable t) throws T {

        throw (T) t;
    }
}
