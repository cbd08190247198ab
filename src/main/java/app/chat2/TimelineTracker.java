package app.chat2;

import java.util.LinkedHashMap;

/**
 * Where the repository stands in each local timeline: the cursor of each conversation's
 * timeline, the last media entry seen for each peer, the pending history writes and the cached
 * history entries. The repository keeps one and clears it with the history.
 */
public final class TimelineTracker {
    /** Conversation id to the key of the oldest timeline entry already published. */
    public final LinkedHashMap<String, LocalTimelineKey> cursors = new LinkedHashMap<>();
    /** Peer id to the key of the latest timeline entry seen for its media. */
    public final LinkedHashMap<String, LocalTimelineKey> lastKeys = new LinkedHashMap<>();
    /** History writes not yet applied; a history clear drops them. */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    /** Cached history entries; dropped when the account's caches are wiped. */
    public final LinkedHashMap<String, Object> cache = new LinkedHashMap<>();
}
