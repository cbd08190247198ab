/*
 * Stores one account's calls, per-device call observations, ring notifications and a journal
 * checkpoint in SQLite, and checks each observation before it is written. The variant given to the
 * constructor decides which tables createSchema builds. Variant 0 builds calls,
 * locally_hidden_calls and call_journal_checkpoint; any other value builds local_call_observations
 * and local_call_notifications. The other methods read and write across both sets whatever the
 * variant. recordObservation is the main write path: it checks the envelope and its agreement with
 * earlier revisions, inserts the row, then updates the notification, review and recovery queues.
 * dismissRing and hasPendingNotification read those rows back through loadObservations and
 * readObservation. recordObservation and dismissRing throw unless a transaction is already open,
 * so their several statements commit or roll back with the caller's work.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.call.CallEnvelope;
import app.call.CallJournalWireRecord;
import app.call.CallObservationMetadata;
import builders.CallList;
import closeables.CloseUtil;
import collections.Arrays2;
import collections.CollectionUtils;
import collections.MutableCollections;
import iterators.CallIterator;
import lists.IceConfigResult;
import runtime.Intrinsics;
import strings.TextJoin;
import text.Charsets;
import text.StringUtils;
import timing.ExpiryCalculator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.UUID;

public final class CallStore {
    /**
     * Chooses the table set createSchema builds; nothing else in this class reads it.
     */
    public final int variant;
    public final SQLiteDatabase database;
    /**
     * Owner of every stored observation: recordObservation rejects observations authored by anyone
     * else, and readObservation puts this value back on each row because the observation table has
     * no owner column.
     */
    public final String accountId;

    public CallStore(SQLiteDatabase database, String accountId, int variant) {
        this.variant = variant;
        // Both branches run the same checks and assignments, so stores built with different
        // variants differ only in the variant field.
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(database, "database");
                Intrinsics.checkNotNullParameter(accountId, "accountId");
                this.database = database;
                this.accountId = accountId;
                return;
            default:
                Intrinsics.checkNotNullParameter(database, "database");
                Intrinsics.checkNotNullParameter(accountId, "accountId");
                this.database = database;
                this.accountId = accountId;
                return;
        }
    }

    /**
     * Each placeholder value is appended to args in the order its placeholder appears, so the
     * caller must bind args, as filled here, to the returned SQL.
     */
    public static final String buildTimelineQuery(ExportScope scope, String peerId, ArrayList args, LocalTimelineKey before, String table, int kind) {
        ArrayList conditions = new ArrayList();
        // MEDIA scope keeps only rows with a media_id; other scopes add no filter.
        if (scope == ExportScope.MEDIA) {
            conditions.add("media_id IS NOT NULL");
        }
        if (peerId != null) {
            conditions.add("peer_id=?");
            args.add(peerId);
        }
        if (before != null) {
            // Keyset pagination: order is created_ms, then id, then kind.
            String[] keyArgs = new String[5];
            long createdMs = before.time;
            // kind is spliced in as a literal, so the last tie-break compares this query's
            // constant kind with the cursor's kind. With before = (time 500, id "b", kind 2) and
            // kind 1, a row at 500 with id "b" passes because 1 < 2.
            conditions.add("(created_ms < ? OR (created_ms = ? AND (id < ? OR (id = ? AND " + kind + " < CAST(? AS INTEGER)))))");
            keyArgs[0] = String.valueOf(createdMs);
            keyArgs[1] = String.valueOf(createdMs);
            // The cursor id fills both the strict comparison and the equality comparison.
            keyArgs[3] = keyArgs[2] = before.id;
            keyArgs[4] = String.valueOf(before.kind);
            MutableCollections.addAll(args, keyArgs);
        }
        // Only kind 1 selects the stored payload; other kinds yield NULL, so the five columns keep
        // the same layout. No ORDER BY or LIMIT is added, and WHERE is omitted when there are no
        // conditions. With scope MEDIA, peerId "p", no cursor, table "calls" and kind 1, the
        // result is SELECT created_ms,id,1 AS kind,payload AS payload,peer_id FROM calls WHERE
        // media_id IS NOT NULL AND peer_id=?, and args gains "p".
        return "SELECT created_ms,id," + kind + " AS kind," + (kind == 1 ? "payload" : "NULL") + " AS payload,peer_id FROM "
                + table + " "
                + (conditions.isEmpty() ? "" : TextJoin.concat("WHERE ", CollectionUtils.joinToString(conditions, " AND ", null, null, null, 62)));
    }

    /**
     * Reads the single checkpoint row, which the singleton CHECK pins to key 1. If there is no row
     * it builds a checkpoint from the three-argument constructor, and a NULL horizon becomes a
     * null Long.
     */
    public CallJournalCheckpoint readCheckpoint() throws IOException {
        Cursor cursorRawQuery = database.rawQuery("SELECT since_revision,cursor,horizon,after_revision,generation FROM call_journal_checkpoint WHERE singleton=1", null);
        CallJournalCheckpoint checkpoint;
        try {
            checkpoint = !cursorRawQuery.moveToFirst() ? new CallJournalCheckpoint(0L, 31, 0L)
                    : new CallJournalCheckpoint(cursorRawQuery.getLong(0), cursorRawQuery.getString(1),
                    !cursorRawQuery.isNull(2) ? Long.valueOf(cursorRawQuery.getLong(2)) : null, cursorRawQuery.getLong(3), cursorRawQuery.getLong(4));
        } catch (Throwable e) {
            // Rethrowing inside try/finally lets CloseUtil.closeFinally handle the cursor together
            // with the pending error while the original exception still propagates; on the normal
            // path the cursor is closed after the try. The same pattern guards every cursor below.
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return checkpoint;
    }

    /**
     * Returns this device's observations of one call in ascending revision order. The revision
     * CHECK (1 to 4) and the primary key allow at most four rows, which matches LIMIT 4. The
     * SELECT column order is the one readObservation reads by index.
     */
    public CallList loadObservations(String callId, String deviceId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Cursor cursorRawQuery = database.rawQuery("SELECT call_id,device_id,peer_id,revision,created_ms,envelope,peer_public_key FROM local_call_observations WHERE call_id=? AND device_id=? ORDER BY revision LIMIT 4", new String[]{callId, deviceId});
        CallList result;
        try {
            // Rows are collected into a builder list and converted with IceConfigResult.toCallList
            // before the cursor closes.
            CallList callList = IceConfigResult.newCallList();
            while (cursorRawQuery.moveToNext()) {
                callList.add(readObservation(cursorRawQuery));
            }
            result = IceConfigResult.toCallList(callList);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return result;
    }

    /**
     * True when locally_hidden_calls holds this id; recordObservation and dismissRing run the same
     * query inline.
     */
    public boolean isLocallyHidden(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Cursor cursorRawQuery = database.rawQuery("SELECT 1 FROM locally_hidden_calls WHERE id=?", new String[]{id});
        boolean hidden;
        try {
            hidden = cursorRawQuery.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        CloseUtil.closeFinally(cursorRawQuery, null);
        return hidden;
    }

    /**
     * Running this again changes nothing: every CREATE uses IF NOT EXISTS and each added column is
     * checked before ALTER.
     */
    public final void createSchema() {
        switch (variant) {
            case 0: {
                SQLiteDatabase sqLiteDatabase = this.database;
                // Holds one row per call id with peer, creation time, revision and a text payload;
                // findCall reads it back.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS calls (\n            id TEXT PRIMARY KEY,peer_id TEXT NOT NULL,created_ms INTEGER NOT NULL,\n            revision INTEGER NOT NULL,payload TEXT NOT NULL)");
                // These two indexes order rows newest first by created_ms and then id, per peer
                // and across all peers. buildTimelineQuery pages on those same keys.
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS call_timeline ON calls(peer_id,created_ms DESC,id DESC)");
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS call_global_timeline ON calls(created_ms DESC,id DESC)");
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS locally_hidden_calls(id TEXT PRIMARY KEY)");
                // The CHECK allows only singleton=1, so the table holds at most one checkpoint
                // row.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS call_journal_checkpoint (\n            singleton INTEGER PRIMARY KEY CHECK(singleton=1),since_revision INTEGER NOT NULL,\n            cursor TEXT,horizon INTEGER,after_revision INTEGER NOT NULL,generation INTEGER NOT NULL DEFAULT 0)");
                // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so table_info
                // (one row per column, name in column 1) is scanned, and generation is added if an
                // existing table lacks it.
                Cursor cursorRawQuery = sqLiteDatabase.rawQuery("PRAGMA table_info(call_journal_checkpoint)", null);
                boolean hasGeneration = false;
                try {
                    while (cursorRawQuery.moveToNext()) {
                        if (Intrinsics.areEqual(cursorRawQuery.getString(1), "generation")) {
                            hasGeneration = true;
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtil.closeFinally(cursorRawQuery, e);
                    }
                }
                CloseUtil.closeFinally(cursorRawQuery, null);
                if (!hasGeneration) {
                    sqLiteDatabase.execSQL("ALTER TABLE call_journal_checkpoint ADD COLUMN generation INTEGER NOT NULL DEFAULT 0");
                }
                return;
            }
            default: {
                SQLiteDatabase sqLiteDatabase = this.database;
                // The PRIMARY KEY (call_id, device_id, revision) permits one row per revision, and
                // the CHECKs limit revision to 1 to 4 and incoming_ring to 0 or 1.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS local_call_observations (\n            call_id TEXT NOT NULL,device_id TEXT NOT NULL,peer_id TEXT NOT NULL,\n            revision INTEGER NOT NULL CHECK(revision BETWEEN 1 AND 4),created_ms INTEGER NOT NULL,\n            incoming_ring INTEGER NOT NULL CHECK(incoming_ring IN (0,1)),envelope BLOB NOT NULL,peer_public_key TEXT,\n            PRIMARY KEY(call_id,device_id,revision))");
                Cursor cursorRawQuery = sqLiteDatabase.rawQuery("PRAGMA table_info(local_call_observations)", null);
                boolean hasDismissalToken;
                boolean hasPeerPublicKey;
                try {
                    int nameIndex = cursorRawQuery.getColumnIndexOrThrow("name");
                    // hasDismissalToken is reset here but only set by the second table scan below.
                    hasDismissalToken = false;
                    hasPeerPublicKey = false;
                    while (cursorRawQuery.moveToNext()) {
                        // The column is looked up by name, unlike the checkpoint scan, which reads
                        // column 1 by position.
                        if (Intrinsics.areEqual(cursorRawQuery.getString(nameIndex), "peer_public_key")) {
                            hasPeerPublicKey = true;
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtil.closeFinally(cursorRawQuery, e);
                    }
                }
                CloseUtil.closeFinally(cursorRawQuery, null);
                // Adds peer_public_key as the last column, which is why the eight-value INSERT in
                // recordObservation puts the key last.
                if (!hasPeerPublicKey) {
                    sqLiteDatabase.execSQL("ALTER TABLE local_call_observations ADD COLUMN peer_public_key TEXT");
                }
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS observed_call_timeline ON local_call_observations(created_ms DESC,call_id DESC)");
                // state is limited to 0 to 2: hasPendingNotification looks for 0 and dismissRing
                // writes 2. The primary key allows one notification per call and device.
                sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS local_call_notifications (\n            call_id TEXT NOT NULL,device_id TEXT NOT NULL,state INTEGER NOT NULL CHECK(state BETWEEN 0 AND 2),\n            dismissal_token TEXT,\n            PRIMARY KEY(call_id,device_id))");
                Cursor cursorRawQuery2 = sqLiteDatabase.rawQuery("PRAGMA table_info(local_call_notifications)", null);
                try {
                    int nameIndex = cursorRawQuery2.getColumnIndexOrThrow("name");
                    while (cursorRawQuery2.moveToNext()) {
                        if (Intrinsics.areEqual(cursorRawQuery2.getString(nameIndex), "dismissal_token")) {
                            hasDismissalToken = true;
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtil.closeFinally(cursorRawQuery2, e);
                    }
                }
                CloseUtil.closeFinally(cursorRawQuery2, null);
                if (!hasDismissalToken) {
                    sqLiteDatabase.execSQL("ALTER TABLE local_call_notifications ADD COLUMN dismissal_token TEXT");
                }
                // Serves lookups of a device's notifications by state.
                sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS pending_call_notifications ON local_call_notifications(device_id,state,call_id)");
                return;
            }
        }
    }

    /**
     * True only when a state-0 notification exists for the call and device, it joins a revision-4
     * observation row, and observedCall matches that row field by field: the author is this
     * account, the revision is 4, and peer, creation time, envelope bytes and peer key are equal.
     * False when no row is found.
     */
    public boolean hasPendingNotification(StoredCallObservation observedCall) throws IOException {
        CallObservationMetadata metadata = observedCall.metadata;
        Cursor cursorRawQuery = database.rawQuery("SELECT o.peer_id,o.created_ms,o.envelope,o.peer_public_key\n        FROM local_call_notifications n JOIN local_call_observations o\n          ON o.call_id=n.call_id AND o.device_id=n.device_id AND o.revision=4\n        WHERE n.call_id=? AND n.device_id=? AND n.state=0", new String[]{metadata.callId, metadata.authorDeviceId});
        boolean matches;
        try {
            boolean found = cursorRawQuery.moveToFirst();
            matches = false;
            if (found && Intrinsics.areEqual(metadata.authorOwnerId, accountId) && metadata.revision == 4L && Intrinsics.areEqual(cursorRawQuery.getString(0), metadata.peerOwnerId)
                    && cursorRawQuery.getLong(1) == metadata.createdAtEpochMillis && Arrays.equals(cursorRawQuery.getBlob(2), observedCall.envelope)) {
                String string = cursorRawQuery.getString(3);
                // A blank stored key counts as null, as in readObservation, so a row stored with
                // an empty key matches an observation whose key is null.
                if (Intrinsics.areEqual(string == null || StringUtils.isBlank(string) ? null : string, observedCall.peerPublicKey)) {
                    matches = true;
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return matches;
    }

    /**
     * Maps one row in loadObservations' column order. Device, peer, call id and envelope must be
     * non-null or the checks throw, and the owner is filled from accountId.
     */
    public StoredCallObservation readObservation(Cursor cursor) {
        String deviceId = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
        String peerId = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(peerId, "getString(...)");
        String callId = cursor.getString(0);
        Intrinsics.checkNotNullExpressionValue(callId, "getString(...)");
        long revision = cursor.getLong(3);
        long createdMs = cursor.getLong(4);
        String account = this.accountId;
        CallObservationMetadata metadata = new CallObservationMetadata(account, deviceId, peerId, callId, revision, createdMs);
        byte[] blob = cursor.getBlob(5);
        Intrinsics.checkNotNullExpressionValue(blob, "getBlob(...)");
        String peerPublicKey = cursor.getString(6);
        // Blank keys are turned into null so that comparisons elsewhere treat missing and blank
        // keys alike.
        String normalizedKey = peerPublicKey == null || StringUtils.isBlank(peerPublicKey) ? null : peerPublicKey;
        return new StoredCallObservation(metadata, blob, normalizedKey);
    }

    /**
     * Returns null when no call has this id; a stored NULL peer or payload makes the non-null
     * checks throw.
     */
    public CallJournalWireRecord findCall(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Cursor cursorRawQuery = database.rawQuery("SELECT peer_id,created_ms,revision,payload FROM calls WHERE id=?", new String[]{id});
        CallJournalWireRecord record;
        try {
            if (cursorRawQuery.moveToFirst()) {
                String peerId = cursorRawQuery.getString(0);
                Intrinsics.checkNotNullExpressionValue(peerId, "getString(...)");
                long createdMs = cursorRawQuery.getLong(1);
                long revision = cursorRawQuery.getLong(2);
                String payload = cursorRawQuery.getString(3);
                Intrinsics.checkNotNullExpressionValue(payload, "getString(...)");
                record = new CallJournalWireRecord(id, peerId, createdMs, revision, payload);
            } else {
                record = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        CloseUtil.closeFinally(cursorRawQuery, null);
        return record;
    }

    /**
     * Deletes the stored observation when its row still holds exactly this envelope; true when a
     * row was removed.
     */
    public boolean removeCall(StoredCallObservation observation) {
        CallObservationMetadata metadata = observation.metadata;
        database.execSQL("DELETE FROM local_call_observations WHERE call_id=? AND device_id=? AND revision=? AND envelope=?",
                new Object[]{metadata.callId, metadata.authorDeviceId, Long.valueOf(metadata.revision), observation.envelope});
        // SQLite changes() counts rows modified by the most recent completed statement on this
        // connection, which is the DELETE above. The primary key lets at most one row match, and a
        // different envelope or revision leaves the count at 0.
        Cursor changes = database.rawQuery("SELECT changes()", null);
        try {
            return changes.moveToFirst() && changes.getInt(0) == 1;
        } finally {
            changes.close();
        }
    }

    /**
     * Returns true when a new observation row was written. Returns false, changing nothing, when
     * the call is locally hidden or this revision is already stored. Invalid input throws
     * IllegalArgumentException, and a broken ordering rule throws IllegalStateException.
     */
    public boolean recordObservation(CallEnvelope observation) {
        Intrinsics.checkNotNullParameter(observation, "observation");
        boolean missedNotification = observation.missedNotification;
        int incomingRing = observation.incomingRing ? 1 : 0;
        SQLiteDatabase sqLiteDatabase = this.database;
        // Several reads and writes below must see and change one consistent state, so an open
        // transaction is required.
        if (!sqLiteDatabase.inTransaction()) {
            throw new IllegalStateException("Check failed.");
        }
        CallObservationMetadata metadata = observation.metadata;
        String deviceId = metadata.authorDeviceId;
        byte[] envelope = observation.envelope;
        String observedAccountId = metadata.authorOwnerId;
        String peerId = metadata.peerOwnerId;
        long createdMs = metadata.createdAtEpochMillis;
        long revision = metadata.revision;
        String callId = metadata.callId;
        String account = this.accountId;
        if (!Intrinsics.areEqual(observedAccountId, account)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Revision must be 1 to 4, matching the table CHECK.
        if (1L > revision || revision >= 5L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An incoming ring may appear only on revision 1, and a missed notification only on
        // revision 4.
        if (incomingRing != 0 && revision != 1L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (missedNotification && revision != 4L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int size = envelope.length;
        // The envelope must be 37 to 4132 bytes long, inclusive.
        if (37 > size || size >= 4133) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The envelope must start with the 8-byte format header.
        Collection prefix = Arrays2.take(8, envelope);
        // Arrays2.take yields boxed numbers, so they are copied back into a byte array for
        // Arrays.equals; the length check above guarantees all 8 bytes exist.
        byte[] prefixBytes = new byte[prefix.size()];
        Iterator iterator = prefix.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            prefixBytes[index] = ((Number) iterator.next()).byteValue();
            index++;
        }
        byte[] header = "BKCOBS1\n".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(header, "getBytes(...)");
        if (!Arrays.equals(prefixBytes, header)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Cursor cursorRawQuery = sqLiteDatabase.rawQuery("SELECT 1 FROM locally_hidden_calls WHERE id=?", new String[]{callId});
        boolean hidden;
        try {
            hidden = cursorRawQuery.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        // A locally hidden call skips every write and returns false.
        if (!hidden) {
            String[] callKey = {callId, deviceId};
            // The highest stored revision fixes the call's peer and creation time, and a later
            // revision with a different peer or time is rejected. A stored non-blank key must
            // equal the new key exactly; a stored null or blank key accepts any new key.
            Cursor cursorRawQuery2 = sqLiteDatabase.rawQuery("SELECT peer_id,created_ms,peer_public_key FROM local_call_observations WHERE call_id=? AND device_id=? ORDER BY revision DESC LIMIT 1", callKey);
            try {
                if (cursorRawQuery2.moveToFirst()) {
                    if (!Intrinsics.areEqual(cursorRawQuery2.getString(0), peerId) || cursorRawQuery2.getLong(1) != createdMs) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String string = cursorRawQuery2.getString(2);
                    if (string == null || StringUtils.isBlank(string)) {
                        string = null;
                    }
                    if (string != null && !string.equals(observation.peerPublicKey)) {
                        throw new IllegalArgumentException("Observed call peer key changed");
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseUtil.closeFinally(cursorRawQuery2, e);
                }
            }
            cursorRawQuery2.close();
            // copyOf widens the call key to three slots so that the third can hold the revision.
            String[] revisionKey = Arrays.copyOf(callKey, 3);
            revisionKey[2] = String.valueOf(revision);
            // If this revision is already stored, nothing is written and false is returned, even
            // when the new envelope differs.
            Cursor cursorRawQuery3 = sqLiteDatabase.rawQuery("SELECT 1 FROM local_call_observations WHERE call_id=? AND device_id=? AND revision=?", revisionKey);
            boolean alreadyRecorded;
            try {
                alreadyRecorded = cursorRawQuery3.moveToFirst();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseUtil.closeFinally(cursorRawQuery3, e);
                }
            }
            cursorRawQuery3.close();
            if (!alreadyRecorded) {
                // addCallEntry runs on a fresh MessageStore2 that shares this database and
                // account, and it runs before the ringing check below. If that check throws,
                // undoing whatever addCallEntry wrote is left to the enclosing transaction.
                new MessageStore2(sqLiteDatabase, account).addCallEntry(callId, peerId, createdMs);
                if (missedNotification) {
                    // A missed notification (revision 4) is accepted only after a revision-1 row
                    // with incoming_ring=1 is already stored for the same call and device.
                    Cursor ringingCursor = sqLiteDatabase.rawQuery("SELECT 1 FROM local_call_observations\n                WHERE call_id=? AND device_id=? AND revision=1 AND incoming_ring=1", callKey);
                    boolean ringing;
                    try {
                        ringing = ringingCursor.moveToFirst();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseUtil.closeFinally(ringingCursor, e);
                        }
                    }
                    ringingCursor.close();
                    if (!ringing) {
                        throw new IllegalStateException("A missed notification requires a committed local ringing observation");
                    }
                }
                // The values follow the table's column order. The peer key is stored as given,
                // without turning blank into null.
                sqLiteDatabase.execSQL("INSERT INTO local_call_observations VALUES(?,?,?,?,?,?,?,?)", new Object[]{metadata.callId, deviceId, metadata.peerOwnerId, Long.valueOf(revision), Long.valueOf(createdMs), Integer.valueOf(incomingRing), envelope, observation.peerPublicKey});
                if (missedNotification) {
                    String[] notificationArgs = Arrays.copyOf(callKey, 3);
                    // Each new pending notification gets a random UUID dismissal token. OR IGNORE
                    // keeps an existing row, with its state and token, unchanged.
                    notificationArgs[2] = UUID.randomUUID().toString();
                    sqLiteDatabase.execSQL("INSERT OR IGNORE INTO local_call_notifications(call_id,device_id,state,dismissal_token) VALUES(?,?,0,?)", notificationArgs);
                }
                if (incomingRing != 0) {
                    if (!sqLiteDatabase.inTransaction()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The SELECT yields a row only when a calls row with this id exists, a
                    // revision-1 incoming-ring observation exists, the notification is absent or
                    // not in state 2, and the call is not hidden. OR REPLACE overwrites an earlier
                    // queue entry for the same key.
                    sqLiteDatabase.execSQL("INSERT OR REPLACE INTO call_journal_review_queue(device_id,call_id,revision)\n            SELECT o.device_id,c.id,c.revision FROM calls c JOIN local_call_observations o ON o.call_id=c.id\n            LEFT JOIN local_call_notifications n ON n.call_id=o.call_id AND n.device_id=o.device_id\n            WHERE o.revision=1 AND o.incoming_ring=1 AND (n.state IS NULL OR n.state<>2)\n            AND NOT EXISTS(SELECT 1 FROM locally_hidden_calls h WHERE h.id=c.id) AND c.id=?", new Object[]{callId});
                }
                if (!sqLiteDatabase.inTransaction()) {
                    throw new IllegalStateException("Check failed.");
                }
                // Aggregates over every stored revision, including the one just inserted, so a
                // NULL MAX would mean no rows and is treated as a failed check.
                Cursor cursorRawQuery4 = sqLiteDatabase.rawQuery("SELECT MAX(revision),MIN(created_ms),MAX(incoming_ring) FROM local_call_observations WHERE call_id=? AND device_id=?", new String[]{callId, deviceId});
                long maxRevision;
                long firstCreatedMs;
                int maxIncomingRing;
                try {
                    if (!cursorRawQuery4.moveToFirst() || cursorRawQuery4.isNull(0)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    maxRevision = cursorRawQuery4.getLong(0);
                    firstCreatedMs = cursorRawQuery4.getLong(1);
                    maxIncomingRing = cursorRawQuery4.getInt(2);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtil.closeFinally(cursorRawQuery4, e);
                    }
                }
                int rang = maxIncomingRing == 1 ? 1 : 0;
                cursorRawQuery4.close();
                // Once revision 4 is stored, the recovery entry for this call and device is
                // deleted and no new one is written.
                if (maxRevision == 4L) {
                    sqLiteDatabase.delete("local_call_recovery_queue", "device_id=? AND call_id=?", new String[]{deviceId, callId});
                    return true;
                }
                Cursor cursorRawQuery5 = sqLiteDatabase.rawQuery("SELECT generation FROM local_call_recovery_queue WHERE device_id=? AND call_id=?", new String[]{deviceId, callId});
                long generation;
                try {
                    if (cursorRawQuery5.moveToFirst()) {
                        generation = cursorRawQuery5.getLong(0);
                    } else {
                        generation = 0L;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseUtil.closeFinally(cursorRawQuery5, e);
                    }
                }
                cursorRawQuery5.close();
                // The generation goes up by one on each non-final write, starting from 0 when no
                // entry exists, so the first entry gets 1. addExact throws ArithmeticException on
                // overflow.
                Long nextGeneration = Math.addExact(generation, 1L);
                // At this point the highest revision must be 1 to 3 and the earliest creation time
                // must not be negative.
                if (1L > maxRevision || maxRevision >= 4L || firstCreatedMs < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Only calls still at their first revision get a recovery deadline.
                long deadline = maxRevision <= 1L ? ExpiryCalculator.expiryMillis(firstCreatedMs, rang != 0 ? 45000L : 75000L) : 0L;
                // Replaces the entry with the new generation, highest revision, earliest creation
                // time, ring flag and deadline, and sets the two trailing columns to 0.
                sqLiteDatabase.execSQL("INSERT OR REPLACE INTO local_call_recovery_queue VALUES(?,?,?,?,?,?,?,0,0)", new Object[]{deviceId, callId, nextGeneration, Long.valueOf(maxRevision), Long.valueOf(firstCreatedMs), Integer.valueOf(rang), Long.valueOf(deadline)});
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the notification for a ring to state 2, but only when expectedRing still equals the
     * stored revision-1 observation. Returns false on a mismatch or a missing ring, and true
     * without writing when the call is locally hidden.
     */
    public boolean dismissRing(StoredCallObservation expectedRing) throws IOException {
        Intrinsics.checkNotNullParameter(expectedRing, "expectedRing");
        SQLiteDatabase sqLiteDatabase = this.database;
        if (!sqLiteDatabase.inTransaction()) {
            throw new IllegalStateException("Check failed.");
        }
        CallObservationMetadata metadata = expectedRing.metadata;
        String observedAccountId = metadata.authorOwnerId;
        String deviceId = metadata.authorDeviceId;
        String callId = metadata.callId;
        // Only this account's own revision-1 observations can be dismissed.
        if (!Intrinsics.areEqual(observedAccountId, accountId) || metadata.revision != 1L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Cursor cursorRawQuery = sqLiteDatabase.rawQuery("SELECT 1 FROM locally_hidden_calls WHERE id=?", new String[]{callId});
        boolean hidden;
        try {
            hidden = cursorRawQuery.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseUtil.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        if (hidden) {
            return true;
        }
        // The list is in ascending revision order; the loop stops at the first revision-1 entry,
        // or leaves candidate null when none exists.
        ListIterator iterator = loadObservations(callId, deviceId).listIterator(0);
        Object candidate;
        do {
            CallIterator callIterator = (CallIterator) iterator;
            if (!callIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = callIterator.next();
        } while (((StoredCallObservation) candidate).metadata.revision != 1L);
        StoredCallObservation ring = (StoredCallObservation) candidate;
        // Metadata, peer key and envelope bytes must all match, so a stale copy of the ring
        // changes nothing.
        if (ring == null || !ring.metadata.equals(metadata) || !Intrinsics.areEqual(ring.peerPublicKey, expectedRing.peerPublicKey)
                || !Arrays.equals(ring.envelope, expectedRing.envelope)) {
            return false;
        }
        // The insert creates a state-2 row with no dismissal token when none exists. The update
        // then moves an existing row in state 0 or 1 to 2 and keeps its token. State 2 is what the
        // review-queue insert in recordObservation excludes.
        sqLiteDatabase.execSQL("INSERT OR IGNORE INTO local_call_notifications(call_id,device_id,state,dismissal_token) VALUES(?,?,2,NULL)", new String[]{callId, deviceId});
        sqLiteDatabase.execSQL("UPDATE local_call_notifications SET state=2 WHERE call_id=? AND device_id=?", new String[]{callId, deviceId});
        return true;
    }
}
