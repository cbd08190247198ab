package app.chat3;

import java.util.LinkedHashSet;

public final class PlaybackSession {
    /**
     * Pending automatic messages and the selected ids; they are always cleared together.
     */
    public final n9.k_2 queue = new n9.k_2();
    public final LinkedHashSet selectedIds = new LinkedHashSet<>();

    public final void clear() {
        this.queue.clear();
        this.selectedIds.clear();
    }

    /** The name under which the playback failure path clears the session. */
    public final void reset() {
        clear();
    }
}
