/*
 * Loads, for one device, the call-recovery queue rows that are not quarantined and whose next
 * attempt time has come. They are returned as LocalCallRecoveryCandidate objects ordered by due
 * time, then call id. The class runs as a Function0, so every input is fixed in the constructor
 * and a() runs the query.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import aa.Function0;
import ba.Intrinsics;
import o9.ListBuilder;
import q5.IceConfigResult;
import t4.CloseUtil;

public final class CallRecoveryQuery implements Function0 {
    public final MessageStore database;
    public final String deviceId;
    public final long nowMs;
    public final int limit;

    public CallRecoveryQuery(MessageStore messageStore, String deviceId, long nowMs, int limit) {
        this.database = messageStore;
        this.deviceId = deviceId;
        this.nowMs = nowMs;
        this.limit = limit;
    }

    @Override
    public final Object a() {
        SQLiteDatabase db = this.database.database;
        Intrinsics.f(db, "database");
        int limit = this.limit;
        // Only limits from 1 to 50 are allowed; 0 or 51 throws before any query. The checked value
        // is then appended to the SQL as a literal.
        if (!(1 <= limit && limit < 51)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long now = this.nowMs;
        // Negative times are rejected; a row is due when next_attempt_ms is at most this value.
        if (!(now >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StringBuilder sb = new StringBuilder("SELECT call_id,generation,revision,next_attempt_ms FROM local_call_recovery_queue\n            WHERE device_id=? AND quarantined=0 AND next_attempt_ms<=? ORDER BY next_attempt_ms,call_id LIMIT ");
        sb.append(limit);
        String sql = sb.toString();
        String nowString = String.valueOf(now);
        String deviceId = this.deviceId;
        Cursor cursor = db.rawQuery(sql, new String[]{deviceId, nowString});
        ListBuilder dueCalls;
        try {
            ListBuilder items = IceConfigResult.k();
            while (cursor.moveToNext()) {
                String callId = cursor.getString(0);
                Intrinsics.e(callId, "getString(...)");
                long generation = cursor.getLong(1);
                long revision = cursor.getLong(2);
                long nextAttempt = cursor.getLong(3);
                // The device id comes from this query's field, not from the row, because the
                // select list does not include it.
                items.add(new LocalCallRecoveryCandidate(callId, deviceId, generation, revision, nextAttempt));
            }
            dueCalls = IceConfigResult.h(items);
        } catch (Throwable th) {
            // On failure the cursor is closed together with the throwable before the rethrow; the
            // normal path closes it after the loop.
            CloseUtil.b(cursor, th);
            throw th;
        }
        cursor.close();
        return dueCalls;
    }
}
