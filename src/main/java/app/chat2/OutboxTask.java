/*
 * Deferred action whose invoke chooses its work by kind. Kind 0 sets a review status on one
 * reliable_outbox row for a chat edit and returns whether exactly one row changed; any other kind
 * asks a VoicePlaybackManager to load a track. The target, deviceId, value and code fields mean
 * different things for each kind, so the caller must pass the matching types, or the casts in
 * invoke fail.
 */
package app.chat2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import aa.Function0;
import app.chat3.VoicePlaybackManager;
import ba.Intrinsics;
import kotlin.Unit;
import n9.l_2;
import t4.k_2;

public final /* synthetic */ class OutboxTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ String deviceId;
    public final /* synthetic */ Object value;
    public final /* synthetic */ int code;

    public /* synthetic */ OutboxTask(Object target, String deviceId, Object value, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.deviceId = deviceId;
        this.value = value;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                AccountArchive archive = (AccountArchive) this.target;
                ChatMessage message = (ChatMessage) this.value;
                SQLiteDatabase database = archive.database;
                Intrinsics.f(database, "database");
                String originDeviceId = this.deviceId;
                Intrinsics.f(originDeviceId, "deviceId");
                Intrinsics.f(message, "expected");
                // Only CHAT_EDIT messages with code 403, 404, 409 or 422 are accepted; anything
                // else throws IllegalArgumentException before the database is touched.
                if (message.kind != MessageType.CHAT_EDIT || !l_2.p0(new Integer[]{403, 404, 409, 422}).contains(Integer.valueOf(this.code))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The row must match the origin device, the ID and the exact serialized payload,
                // and must not have been reviewed yet, so an edited or already reviewed row is
                // left alone.
                database.execSQL(
                        "UPDATE reliable_outbox SET review_status=? WHERE origin_device_id=? AND id=? AND payload=? AND review_status IS NULL",
                        new Object[]{this.code, originDeviceId, message.itemId, message.toJson().toString()});
                // SQLite's changes() counts the rows modified by the last statement on this
                // connection; true means exactly one row was marked.
                Cursor cursor = database.rawQuery("SELECT changes()", null);
                boolean replaced;
                try {
                    if (!cursor.moveToFirst()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    replaced = cursor.getInt(0) == 1;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        k_2.b(cursor, th);
                    }
                }
                k_2.b(cursor, null);
                return replaced;
            default:
                // For other kinds, deviceId, the byte array and code are passed straight to
                // loadTrack with a final true, and Unit is returned.
                VoicePlaybackManager manager = (VoicePlaybackManager) this.target;
                String sha256 = this.deviceId;
                byte[] bytes = (byte[]) this.value;
                int integerValue = this.code;
                manager.loadTrack(sha256, bytes, integerValue, true);
                return Unit.INSTANCE;
        }
    }
}
