/*
 * Keeps one account's messages, peers and media bookkeeping in an SQLite database that is opened
 * through an AccountFileGuard, and creates the schema on each open. Writes go through
 * storeMessages, which storeIncoming and saveMessage call with different masks. It validates each
 * record, merges it with any stored copy of the same id, keeping the later edit, the later
 * receipts and the higher reaction revision, and then writes it with INSERT OR REPLACE. Reads such
 * as hasMessage, getCall and the media checks are wrapped in TransactionWork and run by the guard
 * through runInTransaction. The constructor must finish before any other call, and close hands the
 * database back to the guard.
 */
package app.chat2;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Per-account SQLite archive of messages, peers and media state.
 */
public final class AccountArchive extends MessageStore implements AutoCloseable {
    /**
     * Guard that names the database file as primaryFile, opens it through openResource, runs
     * wrapped work through runIfAvailable and closes the handle through closeTracked.
     */
    public final AccountFileGuard access;

    public AccountArchive(final File baseDirectory, final String accountId, final AccountFileGuard access) {
        this.accountId = accountId;
        this.access = access;
        archiveDirectory = access.primaryFile;
        // The whole open-and-schema step runs inside the guard's openResource; the callback
        // returns the configured database, which is cast back here.
        final var openedDatabase = (SQLiteDatabase) access.openResource(() -> {
            final var database = AtomicDatabaseReplacement.open(access, archiveDirectory.toPath());
            try {
            new app.core.ActionDispatcher(5, this).invoke(database);
            // Set on every open, before any schema statement runs.
            database.enableWriteAheadLogging();
            database.setForeignKeyConstraintsEnabled(true);
                final int wal_sync = 1;
                // Value 1 is SQLite's NORMAL level, which in WAL mode does not sync on every
                // commit.
                database.execSQL("PRAGMA synchronous=" + wal_sync);
                database.setMaxSqlCacheSize(100);
                // Every CREATE uses IF NOT EXISTS, so reopening an existing archive keeps its data
                // and only adds missing tables or indexes.
                database.execSQL("CREATE TABLE IF NOT EXISTS state(key TEXT PRIMARY KEY,value TEXT NOT NULL)");
                // `peer_id` is the local conversation counterpart, not the message author.
                database.execSQL("CREATE TABLE IF NOT EXISTS messages(" + "id TEXT PRIMARY KEY,peer_id TEXT NOT NULL," + "created_ms INTEGER NOT NULL CHECK(created_ms>0)," + "media_id TEXT,mime_type TEXT,payload TEXT NOT NULL" + ")");
                // Serves per-peer timelines ordered by time, with id breaking ties between
                // messages of the same millisecond.
                database.execSQL("CREATE INDEX IF NOT EXISTS messages_recent ON messages(peer_id,created_ms,id)");
                // Partial index: only rows with both a media id and a mime type enter it, and
                // storeMessages writes NULL for blank values, so text-only messages stay out.
                database.execSQL("CREATE INDEX IF NOT EXISTS messages_downloaded ON messages(" + "peer_id,created_ms,id) WHERE media_id IS NOT NULL AND mime_type IS NOT NULL")
                ;
                database.execSQL("CREATE INDEX IF NOT EXISTS messages_media_lookup ON messages(media_id)");
                // media_id is the key and message_id is UNIQUE, so each attachment and each
                // message has at most one download row.
                database.execSQL("CREATE TABLE IF NOT EXISTS media_download_state(" + "media_id TEXT PRIMARY KEY,message_id TEXT NOT NULL UNIQUE,receipt_pending INTEGER NOT NULL DEFAULT 0,receipt_sent_at INTEGER)");
                // Holds only rows still owing a receipt, so finding them does not scan the whole
                // table.
                database.execSQL("CREATE INDEX IF NOT EXISTS media_receipts_pending ON media_download_state(" + "message_id) WHERE receipt_pending=1");
                database.execSQL("CREATE TABLE IF NOT EXISTS media_encryption_keys(" + "media_id TEXT PRIMARY KEY,ciphertext TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS media_upload_state(" + "media_id TEXT PRIMARY KEY,peer_id TEXT NOT NULL,payload_ciphertext TEXT NOT NULL,mime_type TEXT NOT NULL,recipient_owner_id TEXT NOT NULL,updated_at INTEGER NOT NULL)");
                database.execSQL("CREATE INDEX IF NOT EXISTS media_uploads_stale ON media_upload_state(updated_at)")
                ;
                // next_sequence must be at least 1; writing 0 or less fails the CHECK.
                database.execSQL("CREATE TABLE IF NOT EXISTS relay_cursors(" + "relay_subject TEXT PRIMARY KEY," + "next_sequence INTEGER NOT NULL CHECK(next_sequence>0))");
                database.execSQL("CREATE TABLE IF NOT EXISTS peers(id TEXT PRIMARY KEY,payload TEXT NOT NULL)");
                return database;
            } catch (final Throwable error) {
                try {
                    database.close();
                } catch (final Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        });
        // An exception from the open leaves the constructor before these fields are set.
        database = openedDatabase;
        // Both stores share the one database handle and account id and differ only in their last
        // argument.
        peers = new CallStore(database, accountId, 0);
        messages = new CallStore(database, accountId, 1);
    }

    /**
     * optString yields an empty string for a missing key and the text "null" for a JSON null, so
     * all of these and whitespace-only text come back as null; e.g. {"k":"  "} gives null and
     * {"k":"a"} gives "a".
     */
    public static String optNonBlankString(final JSONObject json, final String key) {
        final String value = json.optString(key);
        if (value == null || value.isBlank() || value.equals("null")) return null;
        return value;
    }

    /**
     * Mask bit 1 clears peerId, bit 4 sets outgoing to 100 and bit 8 widens the scope to ALL; bit
     * 2 is not read. E.g. mask 9 queries with a null peerId and scope ALL but keeps the given
     * outgoing. The TimelineQuery runs through runInTransaction and its result is cast to List.
     */
    public static List queryMessages(AccountArchive accountArchive, String peerId, LocalTimelineKey localTimelineKey, int outgoing, ExportScope historyScope, int mask) {
        // Bits of [mask] pick the defaults for peerId, outgoing and historyScope.
        peerId = (mask & 1) != 0 ? null : peerId;

        outgoing = (mask & 4) != 0 ? 100 : outgoing;

        historyScope = (mask & 8) != 0 ? ExportScope.ALL : historyScope;

        return (List) accountArchive.runInTransaction(new TimelineQuery(accountArchive, peerId, localTimelineKey, outgoing, historyScope));
    }

    /**
     * The size is measured in UTF-8 bytes, not chars: 70,000 two-byte characters make 140,000
     * bytes and are rejected against the 131072-byte (128 KiB) limit.
     */
    public static String serializeRecord(final JSONObject value) {
        final var serialized = value.toString();
        // Keeps one stored row bounded.
        if (serialized.getBytes(StandardCharsets.UTF_8).length > 131072) throw new IllegalArgumentException("Archive record exceeds size bound");
        return serialized;
    }

    /**
     * Peers are upserted first. Then each message, in input order, is validated, skipped if
     * hasMessage reports it, merged with any stored copy of its id, written, and given a media
     * download row when it carries media. A null peers array works only with mask bit 2 set, as
     * saveMessage passes; otherwise peers.length() fails.
     */
    public static JSONArray storeMessages(final AccountArchive accountArchive, final JSONArray messages, JSONArray peers, Map<String, String> ownerIdByMessageId, final int mask) throws IOException, JSONException {
        // Bit 2 of [mask] drops [peers], bit 4 drops [ownerIdByMessageId].
        if ((mask & 2) != 0) peers = new JSONArray();
        final var localPeerKeysByMessageId = (mask & 4) != 0 ? Collections.<String, String>emptyMap() : ownerIdByMessageId;
        final var ownerId = accountArchive.accountId;
        final var database = accountArchive.database;
        for (var index = 0; index < peers.length(); ++index) {
            final var peer = peers.getJSONObject(index);
            final var id = peer.getString("owner_id");
            // Peer ids must be 1 to 256 chars and not all whitespace, and a missing owner_id
            // throws JSONException; INSERT OR REPLACE swaps the whole payload of a known peer.
            require(!id.isBlank() && (id.length() <= 256));
            database.execSQL("INSERT OR REPLACE INTO peers(id,payload) VALUES(?,?)", new String[]{id, serializeRecord(peer)});
        }
        final var existingEditPayloadsByMessageId = new LinkedHashMap<String, EditPayload>();
        final var storedMessagesById = new LinkedHashMap<String, JSONObject>();
        for (var index = 0; index < messages.length(); ++index) {
            // Load the stored records of the next 200 messages with bounded IN (...) queries.
            if (index % 200 == 0) {
                existingEditPayloadsByMessageId.clear();
                final var end = Math.min(index + 200, messages.length());
                final var identifiers = new ArrayList<String>(end - index);
                for (var position = index; position < end; ++position)
                    identifiers.add(messages.getJSONObject(position).getString("id"));
                final var existingEditPayloads = new LinkedHashMap<String, EditPayload>();
                // identifiers never holds more than 200 entries, so this runs once per load and
                // keeps each IN list at 200 bound parameters or fewer.
                for (var start = 0; start < identifiers.size(); start += 200) {
                    final var identifierChunk = identifiers.subList(start, Math.min(start + 200, identifiers.size()));
                    // One ? per id, e.g. three ids give IN (?,?,?), with the ids bound as
                    // arguments instead of spliced into the SQL.
                    try (final var cursor = database.rawQuery("SELECT id,payload FROM messages WHERE id IN (" + String.join(",", Collections.nCopies(identifierChunk.size(), "?")) + ")", identifierChunk.toArray(new String[0]))) {
                        while (cursor.moveToNext()) {
                            existingEditPayloads.put(cursor.getString(0), AppUtils.parseEditPayload(new JSONObject(cursor.getString(1))));
                        }
                    }
                }
                existingEditPayloadsByMessageId.putAll(existingEditPayloads);
            }
            final var message = messages.getJSONObject(index);
            final String id;
            // Shallow copy, so the puts and removes below leave the caller's objects unchanged at
            // the top level; nested arrays and objects are still shared.
            var storedMessage = new JSONObject(message, keyNames(message));
            id = storedMessage.getString("id");
            final var senderOwnerId = storedMessage.getString("sender_owner_id");
            final var recipientOwnerId = optNonBlankString(storedMessage, "recipient_owner_id");
            // Ids must be 1 to 256 chars, not blank, and must not start with local-chat-.
            require(!id.isBlank() && (id.length() <= 256) && !id.startsWith("local-chat-"));
            // Rejects any message in which this account is neither sender nor recipient;
            // recipient_owner_id may be absent.
            if (!Objects.equals(senderOwnerId, ownerId) && !Objects.equals(recipientOwnerId, ownerId))
                throw new IllegalArgumentException("Message belongs to another account");
            // Ids that hasMessage reports are skipped outright: nothing is written and they are
            // left out of the result.
            if (accountArchive.hasMessage(id)) continue;
            EditPayload existingPayload;
            // Merge path, taken when this id has a stored row or was written earlier in this
            // batch. Identity, creation instant and reply context must match before any field is
            // combined.
            if ((existingPayload = existingEditPayloadsByMessageId.get(id)) != null) {
                final var existingMessage = existingPayload.message;
                final var existingIdentity = existingPayload.identity;
                final var currentIdentity = new ArrayList<String>();
                for (final var field : EditPayload.identityFields)
                    currentIdentity.add(AppUtils.optPeerField(storedMessage, field));
                // Identity is compared as the ordered list of identityFields values, so a
                // differing or missing value in any one field rejects the whole call.
                if (!existingIdentity.equals(currentIdentity))
                    throw new IllegalArgumentException("Conflicting archived message identity");
                // Parsed instants are compared, so two spellings of the same moment pass; an
                // unparsable created_at throws DateTimeParseException.
                require(Objects.equals(Instant.parse(existingMessage.getString("created_at")), Instant.parse(storedMessage.getString("created_at"))));
                final var existingMediaAttachment = existingPayload.attachment;
                if (!existingMediaAttachment.isNull("media_id")) {
                    final var attachmentIdentity = new ArrayList<String>();
                    for (final var field : EditPayload.identityFields)
                        attachmentIdentity.add(AppUtils.optPeerField(storedMessage, field));
                    if (!existingIdentity.equals(attachmentIdentity))
                        throw new IllegalArgumentException("Conflicting archived attachment identity");
                    // Once a message becomes an attachment, retry/replay may fill missing metadata but must not announce a different encrypted object.
                    if (!storedMessage.isNull("media_id") && !Objects.equals(storedMessage.opt("media_id"), existingMediaAttachment.opt("media_id")))
                        throw new IllegalArgumentException("A message cannot replace its original attachment");
                    // Only fills gaps: an attachment field that is missing or null in the new copy
                    // takes the stored value, and present values are kept.
                    for (final var field : EditPayload.attachmentFields)
                        if (storedMessage.isNull(field) && !(existingMediaAttachment.isNull(field)))
                            storedMessage.put(field, existingMediaAttachment.opt(field));
                }
                if (!Objects.equals(AppUtils.optPeerField(existingMessage, "reply_context_ciphertext"), AppUtils.optPeerField(storedMessage, "reply_context_ciphertext")))
                    throw new IllegalArgumentException("Conflicting reply context");
                final var existingUpdatedAt = existingMessage.isNull("updated_at") ? null : Instant.parse(AppUtils.requireEditString(existingMessage, "updated_at"));
                final var currentUpdatedAt = storedMessage.isNull("updated_at") ? null : Instant.parse(AppUtils.requireEditString(storedMessage, "updated_at"));
                // Equal revisions, including both null (never edited), must carry identical
                // ciphertext.
                final var sameEditRevision = Objects.equals(existingUpdatedAt, currentUpdatedAt);
                if (sameEditRevision && !existingMessage.getString("ciphertext").equals(storedMessage.getString("ciphertext")))
                    throw new IllegalArgumentException("Conflicting ciphertext for one message revision");
                final JSONObject mergedMessage;
                // The stored copy wins only when its updated_at is later, or when it has one and
                // the new copy has none; ties go to the new copy. E.g. stored t2 and new t1 with
                // t1 < t2 keep a copy of the stored record as the base.
                if ((existingUpdatedAt != null) && ((currentUpdatedAt == null) || (existingUpdatedAt.compareTo(currentUpdatedAt) > 0))) {
                    mergedMessage = new JSONObject(existingMessage, keyNames(existingMessage));
                } else {
                    mergedMessage = storedMessage;
                }
                // Receipt timestamps only move forward.
                for (final var field : new String[]{"delivered_at", "read_at", "listened_at"}) {
                    final var existingValue = AppUtils.optPeerField(existingMessage, field);
                    final var currentValue = AppUtils.optPeerField(storedMessage, field);
                    // Keeps the later of the two instants, or whichever one is present; e.g.
                    // stored read_at t2 and new t1 with t1 < t2 keep t2. Nothing is written when
                    // both are absent.
                    final var mergedValue = existingValue != null ? ((currentValue == null) || (Instant.parse(existingValue).compareTo(Instant.parse(currentValue)) >= 0) ? existingValue : currentValue) : currentValue;
                    if (mergedValue != null) mergedMessage.put(field, mergedValue);
                }
                final var existingReactionsRevision = existingMessage.optLong("reactions_revision", 0);
                final var importedReactionsRevision = storedMessage.optLong("reactions_revision", 0);
                // A missing revision counts as 0, and neither side may be negative.
                require((existingReactionsRevision >= 0) && (importedReactionsRevision >= 0));
                // Equal positive revisions must carry the same reactions; revision 0 on both sides
                // is not checked.
                if (existingReactionsRevision == importedReactionsRevision && existingReactionsRevision > 0) {
                    if (!existingPayload.reactionsOf(existingMessage).equals(existingPayload.reactionsOf(storedMessage)))
                        throw new IllegalArgumentException("Conflicting reaction revision");
                }
                // The higher revision supplies the reactions and ties go to the new copy; e.g.
                // stored 3 and new 2 give revision 3 with the stored reactions. A missing
                // reactions array becomes empty.
                final var newerReactionSource = existingReactionsRevision > importedReactionsRevision ? existingMessage : storedMessage;
                mergedMessage.put("reactions_revision", Math.max(existingReactionsRevision, importedReactionsRevision));
                final var reactions = newerReactionSource.optJSONArray("reactions");
                mergedMessage.put("reactions", reactions == null ? new JSONArray() : reactions);
                // Only fill a missing reply context.
                if (mergedMessage.isNull("reply_context_ciphertext"))
                    mergedMessage.put("reply_context_ciphertext", storedMessage.opt("reply_context_ciphertext"));
                storedMessage = mergedMessage;
            }
            // The local peer key is not part of the message; it is attached again below.
            storedMessage.remove("local_peer_public_key");
            String migratedPeerPublicKey;
            // A migrated key is used only when the record about to be written still has the
            // input's ciphertext; if the merge kept a stored revision with other ciphertext, the
            // key is dropped.
            if (((migratedPeerPublicKey = localPeerKeysByMessageId.get(id)) == null) || !Objects.equals(storedMessage.getString("ciphertext"), message.getString("ciphertext")))
                migratedPeerPublicKey = null;
            final EditPayload matchedExistingEdit;
            // Otherwise the key held in the batch map for this id is reused, so an existing local
            // key survives a re-import.
            final var localPeerKey = migratedPeerPublicKey != null ? migratedPeerPublicKey : ((matchedExistingEdit = existingEditPayloadsByMessageId.get(id)) != null ? matchedExistingEdit.localPeerPublicKey : null);
            if (localPeerKey != null) storedMessage.put("local_peer_public_key", localPeerKey);
            // peer_id is the other party: the recipient for messages this account sent
            // (legacy-unaddressed-outgoing when there is none), otherwise the sender. A message
            // from the account to itself takes the first branch.
            final var peerId = Objects.equals(senderOwnerId, ownerId) ? (recipientOwnerId != null ? recipientOwnerId : "legacy-unaddressed-outgoing") : senderOwnerId;
            // The table CHECK requires a positive created_ms, so a created_at at or before the
            // epoch fails the insert.
            final var createdMillis = Instant.parse(storedMessage.getString("created_at")).toEpochMilli();
            require(!storedMessage.getString("ciphertext").isBlank());
            // Blank media_id and media_mime_type go in as NULL, which also keeps the row out of
            // messages_downloaded.
            database.execSQL("INSERT OR REPLACE INTO messages(id,peer_id,created_ms,media_id,mime_type,payload) VALUES(?,?,?,?,?,?)", new Object[]{id, peerId, createdMillis, optNonBlankString(storedMessage, "media_id"), optNonBlankString(storedMessage, "media_mime_type"), serializeRecord(storedMessage)});
            // Refreshes the batch map so a later duplicate of this id in the same batch merges
            // with what was just written.
            existingEditPayloadsByMessageId.put(id, AppUtils.parseEditPayload(storedMessage));
            storedMessagesById.put(id, storedMessage);
            final var storedMediaId = optNonBlankString(storedMessage, "media_id");
            // A download row is made only for media that hasPendingMedia does not already report.
            if (storedMediaId != null && !accountArchive.hasPendingMedia(storedMediaId)) {
                // Incoming attachments without a delivery receipt still owe one.
                final var receiptPending = !Objects.equals(senderOwnerId, ownerId) && optNonBlankString(storedMessage, "delivered_at") == null;
                // INSERT OR IGNORE leaves an existing row untouched, so the pending flag is set
                // only on first insert; the UPDATE below can clear it, and this method never sets
                // it back to 1.
                database.execSQL("INSERT OR IGNORE INTO media_download_state(media_id,message_id,receipt_pending) VALUES(?,?,?)", new Object[]{storedMediaId, id, receiptPending ? 1 : 0});
                if ((!receiptPending)) database.execSQL("UPDATE media_download_state SET receipt_pending=0 WHERE message_id=?", new String[]{id});
            }
        }
        // Records as written, in the order their ids were first stored; a duplicate id keeps its
        // first position.
        return new JSONArray(storedMessagesById.values());
    }

    /**
     * Stores an outgoing message, or the already stored copy with the same id, and returns the row as stored.
     * Returns null when [hasMessage] reports the id.
     */
    public final JSONObject saveMessage(final JSONObject candidate, final ChatCreateObservation observation) {
        // When a row exists, that stored copy is stored again after the checks below, so
        // storeMessages merges it with itself plus any attachment and key added here.
        try {
            final var id = candidate.getString("id");
            if (hasMessage(id)) return null;
            final JSONObject saved;
            try (final var existing = database.rawQuery("SELECT payload FROM messages WHERE id=?", new String[]{id})) {
                saved = existing.moveToFirst() ? new JSONObject(existing.getString(0)) : null;
            }
            if (saved != null) {
                // An existing row must have been sent by this account from the observation's
                // device to its recipient; a missing field throws JSONException, which is rethrown
                // below unchanged.
                if (!Objects.equals(saved.getString("sender_owner_id"), accountId) || !Objects.equals(saved.getString("sender_device_id"), observation.originDeviceId) || !Objects.equals(saved.getString("recipient_owner_id"), observation.recipientOwnerId))
                    throw new IllegalArgumentException("Conflicting canonical message identity");
                // An already bound media id must not be replaced.
                final var attachment = observation.media;
                if (attachment != null) {
                    // A media id already on the row must equal the attachment's id; only then is
                    // the attachment written into the copy.
                    if (!saved.isNull("media_id")) require(Objects.equals(saved.opt("media_id"), attachment.id));
                    attachment.writeToJson(saved);
                }
            }
            // The local peer key is only attached when the stored copy has none and carries the same ciphertext.
            final var localPeerPublicKey = observation.peerPublicKey != null && (saved == null || (optNonBlankString(saved, "local_peer_public_key") == null && Objects.equals(saved.getString("ciphertext"), observation.ciphertext))) ? observation.peerPublicKey : null;
            // peers is null here and mask 2 turns it into an empty array, so no peer is written;
            // the singleton map carries the local key, if any.
            storeMessages(this, new JSONArray().put(saved != null ? saved : candidate), null, localPeerPublicKey != null ? Collections.singletonMap(id, localPeerPublicKey) : Collections.emptyMap(), 2);
            // Reads the row back so the caller gets the merged record as stored, not the object
            // that was passed in.
            try (final var existing = database.rawQuery("SELECT payload FROM messages WHERE id=?", new String[]{id})) {
                if (existing.moveToFirst()) return new JSONObject(existing.getString(0));
            }
            // Reached only if no row with this id exists after storing.
            throw new IllegalStateException("Check failed.");
        } catch (final Throwable thrown) {
            // Rethrows every Throwable unchanged, checked JSON or I/O exceptions included, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public final String getState(final String key) throws IOException {
        try (final var cursor = database.rawQuery("SELECT value FROM state WHERE key=?", new String[]{key})) {
            // Returns null when the key has no row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public final Object runInTransaction(final Function0 work) {
        // hasMessage, getCall, hasMediaRecord, hasPendingMedia, queryMessages and runTransaction
        // all pass through here, with the work wrapped in a TransactionWork for this archive
        // before the guard runs it.
        return access.runIfAvailable(new TransactionWork(this, work, 1));
    }

    @Override
    public final void close() {
        // The handle goes back through the guard's closeTracked instead of being closed directly.
        access.closeTracked(database);
    }

    public final Object runTransaction(final Function0 function0) {
        // The work is wrapped once with kind 0, then again with kind 1 by runInTransaction.
        return runInTransaction(new TransactionWork(this, function0, 0));
    }

    /**
     * Stores incoming messages of this account with the peers that came with them, and returns the
     * records as stored (deleted ids left out).
     */
    public final JSONArray storeIncoming(final JSONArray messages, final JSONArray peers, final String ownerId) throws IOException, JSONException {
        // Only this archive's own account may be stored; the empty key map means incoming messages
        // never receive a migrated local key.
        require(Objects.equals(ownerId, accountId));
        return storeMessages(this, messages, peers, Collections.emptyMap(), 4);
    }

    public final boolean hasMessage(final String id) {
        // The result is unboxed, so the query must return a non-null Boolean.
        return (Boolean) runInTransaction(new LocalStoreQuery(this, id, 3));
    }

    public final LocalCallReplaySnapshot getCall(final String callId, final String peerId) {
        return (LocalCallReplaySnapshot) runInTransaction(new DataLoadTask(this, callId, peerId, 0));
    }

    public final boolean hasMediaRecord(final String mediaId) {
        return (Boolean) runInTransaction(new LocalStoreQuery(this, mediaId, 6));
    }

    public final boolean hasPendingMedia(final String mediaId) {
        return (Boolean) runInTransaction(new LocalStoreQuery(this, mediaId, 5));
    }

    private static void require(final boolean condition) {
        // Uses IllegalArgumentException, the same type as the explicit checks in storeMessages.
        if (!condition) throw new IllegalArgumentException("Failed requirement.");
    }

    /** Names of all keys of [json], for a shallow copy. */
    private static String[] keyNames(final JSONObject json) {
        final var names = new ArrayList<String>();
        final Iterator<String> keys = json.keys();
        while (keys.hasNext()) names.add(keys.next());
        return names.toArray(new String[0]);
    }

    // Rethrows checked JSON and I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
