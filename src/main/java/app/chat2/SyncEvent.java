package app.chat2;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the published room state, posted through the repository's event bus; kind picks
 * the change. Kind 0 reports the app update download's progress: first is the bytes downloaded so
 * far and second the total (not positive when unknown).
 */
public final class SyncEvent implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final long first;
    public final int kind;
    public final long second;

    public SyncEvent(long first, int kind, long second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        FamilyRoomState state = (FamilyRoomState) obj;
        AppUpdateDownloadState current = state.appUpdateDownload;
        // Progress only moves a download that is still running; a cancelled or finished download
        // keeps its state when a late progress report arrives.
        if (current.phase != DownloadState.PREPARING && current.phase != DownloadState.DOWNLOADING) {
            return state;
        }
        Long total = this.second > 0L ? Long.valueOf(this.second) : null;
        AppUpdateDownloadState progress = new AppUpdateDownloadState(DownloadState.DOWNLOADING, this.first, total, null);
        return FamilyRoomState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, progress, 0L, null, null, 503316479);
    }
}
