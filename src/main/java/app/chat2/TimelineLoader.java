/*
 * Wraps one of three database reads as a no-argument callback chosen by kind: kind 0 loads a
 * review queue through MessageStore2, kind 1 reads pending call observations for a device, and the
 * Collection constructor's kind 2 maps message or call timeline ids to peer ids and timeline keys.
 * invoke runs the read synchronously on the store's database, so callers choose the thread. Any
 * throwable, checked or not, leaves invoke as it is without being declared.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import aa.Function0;
import ba.Intrinsics;
import m9.Pair;
import n9.CollectionsKt___CollectionsKt;
import o9.ListBuilder;
import q5.CollectionsKt__CollectionsJVMKt;
import t4.CloseableKt;

public final class TimelineLoader implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final MessageStore store;
    /**
     * The String constructor takes kind as given, while the Collection constructor always sets 2;
     * any value other than 0 or 1 takes the id-lookup branch.
     */
    public final int kind;
    public final Object arg0;
    /**
     * Row limit for kind 1 and entry kind for kind 2; for kind 0 it is handed to loadReviewQueue
     * as is.
     */
    public final int arg1;

    public TimelineLoader(MessageStore store, int arg1, Collection arg0) {
        this.kind = 2;
        this.store = store;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    public TimelineLoader(MessageStore store, String arg0, int arg1, int kind) {
        this.kind = kind;
        this.store = store;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    final String key = (String) this.arg0;
                    final SQLiteDatabase database = this.store.database;
                    return new MessageStore2(database, 0).loadReviewQueue(this.arg1, key);
                }
                case 1: {
                    final String deviceId = (String) this.arg0;
                    final CallStore observations = this.store.messages;
                    final int limit = this.arg1;
                    // The limit must lie in 1 to 50 inclusive; it is concatenated into the LIMIT
                    // clause, while the device id is bound as a parameter.
                    if (1 > limit || limit >= 51) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Joins the device's notifications in state 0 with their revision-4
                    // observations, ordered by creation time and then by call id.
                    Cursor cursor = observations.database.rawQuery("SELECT o.call_id,o.device_id,o.peer_id,o.revision,o.created_ms,o.envelope,o.peer_public_key\n            FROM local_call_notifications n JOIN local_call_observations o\n              ON o.call_id=n.call_id AND o.device_id=n.device_id AND o.revision=4\n            WHERE n.device_id=? AND n.state=0 ORDER BY o.created_ms,o.call_id LIMIT "
                            + limit, new String[]{deviceId});
                    ListBuilder rows;
                    try {
                        ListBuilder builder = CollectionsKt__CollectionsJVMKt.createListBuilder();
                        while (cursor.moveToNext()) {
                            builder.add(observations.readObservation(cursor));
                        }
                        rows = CollectionsKt__CollectionsJVMKt.build(builder);
                    } catch (Throwable e) {
                        // On failure closeFinally closes the cursor, keeping any close error as
                        // suppressed, and the original error propagates; on success the cursor is
                        // closed after the list is built.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();
                    return rows;
                }
                default: {
                    final Collection ids = (Collection) this.arg0;
                    final CallStore timeline = this.store.messages;
                    Intrinsics.checkNotNullParameter(ids, "ids");
                    final int entryKind = this.arg1;
                    // entryKind must be 0 or 1: 1 reads the messages table, 0 reads
                    // call_timeline_entries, and the same value goes into each LocalTimelineKey.
                    if (entryKind < 0 || entryKind >= 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String table = entryKind == 1 ? "messages" : "call_timeline_entries";
                    ArrayList result = new ArrayList<>();
                    // Look the ids up in batches of 200
                    ArrayList chunks = CollectionsKt___CollectionsKt.chunked(CollectionsKt___CollectionsKt.distinct((Iterable) ids), 200);
                    // Duplicates are removed before chunking, so each id is queried once and each
                    // statement binds at most 200 arguments; an empty collection runs no query and
                    // returns an empty list.
                    int size = chunks.size();
                    int index = 0;
                    while (index < size) {
                        Object chunk = chunks.get(index);
                        index++;
                        Collection batch = (List) chunk;
                        // The IN list text comes from ChatResultMapper(6) over the batch, while
                        // the ids themselves are bound as arguments.
                        String placeholders = CollectionsKt___CollectionsKt.joinToString(batch, ",", null, null, new ChatResultMapper(6), 30);
                        Cursor cursor = timeline.database.rawQuery("SELECT peer_id,created_ms,id FROM " + table
                                + " WHERE id IN (" + placeholders + ")", (String[]) batch.toArray(new String[0]));
                        try {
                            while (cursor.moveToNext()) {
                                String peerId = cursor.getString(0);
                                long createdMs = cursor.getLong(1);
                                String id = cursor.getString(2);
                                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                                // Ids with no row are simply absent from the result; rows come in
                                // database order within a batch, and batches in first-seen id
                                // order.
                                LocalTimelineKey locator = new LocalTimelineKey(entryKind, createdMs, id);
                                result.add(new Pair(peerId, locator));
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable unwrapped, so checked database errors escape
            // invoke, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
