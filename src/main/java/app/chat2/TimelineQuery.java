/*
 * Loads one page of a conversation's timeline, where messages and call entries share one ordering.
 * invoke() runs a single SQL query over the messages table, the call_timeline_entries table or
 * both. It then collects the call rows and fetches their payloads from calls and their
 * observations from local_call_observations in batches of ids. Finally it turns each row into a
 * JsonMessage or a CallRecord. The constructor only stores its arguments; all database work
 * happens on each invoke(), which is also reachable through a().
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.call.CallJournalWireRecord;
import app.call.CallObservationMetadata;
import app.call.CallRecordParser;
import builders.ListBuilder;
import collections.CallMerger;
import collections.EmptyList;
import collections.IterableSizes;
import errors.NoWhenBranchException;
import functions.Function0;
import internal.Intrinsics;
import io.CursorUtils;
import iterators.ListIteratorHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import lang.OutboxRef;
import lists.IdListFactory;
import org.json.JSONObject;
import app.hashing.DispatchLambda;
import text.ReversedListView;
import text.StringUtils;

public final class TimelineQuery implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final String conversationId;
    /**
     * Read through its peers field, which holds the database and the account id used below.
     */
    public final MessageStore store;

    public TimelineQuery(MessageStore messageStore, String conversationId, LocalTimelineKey anchor, int limit, ExportScope filter) {
        this.store = messageStore;
        this.conversationId = conversationId;
        this.anchor = anchor;
        this.limit = limit;
        this.filter = filter;
    }

    /**
     * Passed unchanged into every buildTimelineQuery call, along with the shared bind list.
     */
    public final LocalTimelineKey anchor;

    @Override
    public final Object invoke() {
        try {
            CallStore callStore = this.store.peers;
            SQLiteDatabase database = callStore.database;
            int limit = this.limit;
            // The limit must be 1 to 500 inclusive: 500 runs, while 0 or 501 throws
            // IllegalArgumentException before any query.
            if (1 > limit || limit >= 501) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // buildTimelineQuery appends bind values here in call order. The SQL text and this list
            // must be built by the same sequence of calls, or the placeholders get the wrong
            // values.
            ArrayList arguments = new ArrayList();
            // Maps the filter's ordinal to a case number; an entry left at 0 falls to default and
            // throws NoWhenBranchException.
            int[] filterCases = OperationSwitchMap.filterCaseMap;
            ExportScope filter = this.filter;
            int filterCase = filterCases[filter.ordinal()];
            String conversationId = this.conversationId;
            LocalTimelineKey anchor = this.anchor;
            String sql;
            // 1: messages and calls, 2: messages only, 3: calls only
            switch (filterCase) {
                case 1:
                    // Messages are built first, so their bind values precede the call entries'
                    // values in arguments, matching their order in the UNION ALL text.
                    sql = CallStore.buildTimelineQuery(filter, conversationId, arguments, anchor, "messages", 1) + " UNION ALL " + CallStore.buildTimelineQuery(filter, conversationId, arguments, anchor, "call_timeline_entries", 0);
                    break;
                case 2:
                    sql = CallStore.buildTimelineQuery(filter, conversationId, arguments, anchor, "messages", 1);
                    break;
                case 3:
                    sql = CallStore.buildTimelineQuery(filter, conversationId, arguments, anchor, "call_timeline_entries", 0);
                    break;
                default:
                    throw new NoWhenBranchException();
            }
            // ORDER BY and LIMIT apply to the whole union, so at most limit rows come back, newest
            // created_ms first, with id and kind breaking ties.
            Cursor cursor = database.rawQuery(sql + " ORDER BY created_ms DESC,id DESC,kind DESC LIMIT " + limit, (String[]) arguments.toArray(new String[0]));
            ReversedListView rows;
            try {
                ListBuilder builder = IdListFactory.createListBuilder();
                while (cursor.moveToNext()) {
                    // Columns 0 to 2 (a long, a string and an int) form the key; columns 3 and 4
                    // hold the payload strings kept with it.
                    LocalTimelineKey rowKey = new LocalTimelineKey(cursor.getInt(2), cursor.getLong(0), cursor.getString(1));
                    builder.add(new OutboxRef(rowKey, cursor.getString(3), cursor.getString(4)));
                }
                rows = CallMerger.asReversed(IdListFactory.build(builder));
            } catch (Throwable th) {
                // On any failure the cursor is closed by closeFinally and the error rethrown; on
                // success it is closed just after the try. The two cursors below use the same
                // pattern.
                try {
                    throw th;
                } finally {
                    CursorUtils.closeFinally(cursor, th);
                }
            }
            cursor.close();
            String accountId = callStore.accountId;
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            ArrayList callRows = new ArrayList();
            ListIterator rowIterator = (ListIterator) ((ListIteratorHolder) rows.iterator()).listIterator;
            while (rowIterator.hasPrevious()) {
                Object previous = rowIterator.previous();
                // Only kind 0 rows contribute ids to the call lookups.
                if (((LocalTimelineKey) ((OutboxRef) previous).key).kind == 0) {
                    callRows.add(previous);
                }
            }
            ArrayList callIds = new ArrayList(IterableSizes.collectionSizeOrDefault(callRows));
            Iterator it = callRows.iterator();
            while (it.hasNext()) {
                callIds.add(((LocalTimelineKey) ((OutboxRef) it.next()).key).id);
            }
            LinkedHashMap callRecords = new LinkedHashMap();
            LinkedHashMap observationsByCall = new LinkedHashMap();
            // Calls are looked up in batches of at most 200 ids.
            Iterator chunks = CallMerger.chunked(CallMerger.distinct(callIds), 200).iterator();
            while (chunks.hasNext()) {
                List chunk = (List) chunks.next();
                // The chunk's ids are the bind arguments, so the joined text must hold one
                // placeholder per id. Each payload is parsed as JSON and turned into a call record
                // for accountId; ids with no calls row have no entry.
                Cursor callCursor = database.rawQuery("SELECT id,payload FROM calls WHERE id IN (" + CallMerger.joinToString(chunk, ",", null, null, new DispatchLambda(24), 30) + ")", (String[]) chunk.toArray(new String[0]));
                try {
                    while (callCursor.moveToNext()) {
                        String callId = callCursor.getString(0);
                        callRecords.put(callId, CallRecordParser.parseCallRecord(new JSONObject(callCursor.getString(1)), accountId));
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CursorUtils.closeFinally(callCursor, th);
                    }
                }
                callCursor.close();
                int size = chunk.size();
                // Chunks hold 1 to 200 ids; this guard rejects anything else before the
                // observation query.
                if (1 > size || size >= 201) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Observations come back grouped by call_id and ordered by device_id then
                // revision, and each call's list keeps that order.
                Cursor observationCursor = database.rawQuery("SELECT call_id,device_id,peer_id,revision,created_ms,envelope,peer_public_key\n            FROM local_call_observations WHERE call_id IN (" + CallMerger.joinToString(chunk, ",", null, null, new ChatResultMapper(10), 30) + ") ORDER BY call_id,device_id,revision", (String[]) chunk.toArray(new String[0]));
                LinkedHashMap chunkObservations;
                try {
                    chunkObservations = new LinkedHashMap();
                    while (observationCursor.moveToNext()) {
                        String deviceId = observationCursor.getString(1);
                        Intrinsics.checkNotNullExpressionValue(deviceId, "getString(...)");
                        String peerId = observationCursor.getString(2);
                        Intrinsics.checkNotNullExpressionValue(peerId, "getString(...)");
                        String callId = observationCursor.getString(0);
                        Intrinsics.checkNotNullExpressionValue(callId, "getString(...)");
                        CallObservationMetadata callObservationMetadata = new CallObservationMetadata(accountId, deviceId, peerId, callId, observationCursor.getLong(3), observationCursor.getLong(4));
                        byte[] blob = observationCursor.getBlob(5);
                        Intrinsics.checkNotNullExpressionValue(blob, "getBlob(...)");
                        String peerPublicKey = observationCursor.getString(6);
                        // A null or blank peer_public_key is stored as null.
                        StoredCallObservation storedCallObservation = new StoredCallObservation(callObservationMetadata, blob, peerPublicKey == null || StringUtils.isBlank(peerPublicKey) ? null : peerPublicKey);
                        // Rows are grouped into one list per call id, created on that id's first
                        // row.
                        Object observations = chunkObservations.get(callId);
                        if (observations == null) {
                            observations = new ArrayList();
                            chunkObservations.put(callId, observations);
                        }
                        ((List) observations).add(storedCallObservation);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CursorUtils.closeFinally(observationCursor, th);
                    }
                }
                observationCursor.close();
                // Each chunk holds distinct ids, so putAll never overwrites another chunk's
                // entries.
                observationsByCall.putAll(chunkObservations);
            }
            ArrayList results = new ArrayList(IterableSizes.collectionSizeOrDefault(rows));
            ListIterator resultIterator = (ListIterator) ((ListIteratorHolder) rows.iterator()).listIterator;
            while (resultIterator.hasPrevious()) {
                OutboxRef outboxRef = (OutboxRef) resultIterator.previous();
                LocalTimelineKey key = (LocalTimelineKey) outboxRef.key;
                String first = (String) outboxRef.first;
                String second = (String) outboxRef.second;
                int kind = key.kind;
                String id = key.id;
                // Kind 1 rows need column 3, parsed as a JSON message; a null there throws
                // IllegalArgumentException.
                if (kind == 1) {
                    if (first == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    JSONObject jSONObject = new JSONObject(first);
                    results.add(new JsonMessage(key, jSONObject));
                } else {
                    // Any other kind needs column 4 non-null. Its call record is null if the calls
                    // table had no row, and a call with no observations gets an empty list.
                    Intrinsics.checkNotNull(second);
                    CallJournalWireRecord callJournalWireRecord = (CallJournalWireRecord) callRecords.get(id);
                    List observations = (List) observationsByCall.get(id);
                    if (observations == null) {
                        observations = EmptyList.INSTANCE;
                    }
                    results.add(new CallRecord(key, second, callJournalWireRecord, observations));
                }
            }
            return results;
        } catch (Throwable th) {
            // Checked exceptions, such as those from JSON parsing, leave invoke() unwrapped even
            // though it declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rows per page; checked on each invoke(), not in the constructor.
     */
    public final int limit;

    /**
     * Chooses which tables the query reads, through the case map in invoke().
     */
    public final ExportScope filter;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
