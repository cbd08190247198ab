package app.chat2;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Reducer of the published room state that puts a set of ids in place of one of its set fields
 * and keeps every other field. Kind 1: the keys of the chat edits that wait for review
 * (chatEditReviewTokens), as app.battery.SyncWorker publishes them after a saved edit is applied.
 */
public final class SetEventPayload implements Function1<FamilyRoomState, FamilyRoomState> {
    public final Set ids;
    public final int kind;

    public SetEventPayload(Set ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public FamilyRoomState invoke(FamilyRoomState room) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown set field " + kind);
        }
        // Every mask bit but chatEditReviewTokens (0x8000000) keeps the room's value.
        return FamilyRoomState.copy$default(room, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, ids, null, 0x17FFFFFF);
    }
}
