// Stand-in for a datatransport SQLiteEventStore cursor lambda, named query.StorageScope by the code. Kind 4 reads
// (log_source, reason, events_dropped_count) rows into the map and gives the dropped event counts.
package query;

import android.database.Cursor;

public final class StorageScope implements kotlin.jvm.functions.Function1<Cursor, Object> {
    public final persistence.EventStore store;
    public final java.util.Map map;
    public final Object holder;
    public final int kind;

    public StorageScope(persistence.EventStore store, java.util.Map map, Object holder, int kind) {
        this.store = store;
        this.map = map;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Cursor cursor) {
        // Every kind reads dropped-event rows the same way here, and store, holder and kind are
        // never used.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reasonNumber = cursor.getInt(1);
            long count = cursor.getLong(2);
            metrics.DropReason reason = metrics.DropReason.REASON_UNKNOWN;
            for (metrics.DropReason candidate : metrics.DropReason.values()) {
                if (candidate.number == reasonNumber) {
                    reason = candidate;
                }
            }
            java.util.Map<metrics.DropReason, Long> bySource = (java.util.Map<metrics.DropReason, Long>) map.get(source);
            if (bySource == null) {
                bySource = new java.util.LinkedHashMap<>();
                map.put(source, bySource);
            }
            bySource.put(reason, count);
        }
        return new metrics.DroppedEventCounts(map);
    }
}
