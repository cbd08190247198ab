package app.chat2;

import java.util.LinkedHashMap;

/**
 * Where the repository stands in each local timeline: the cursor of each conversation's
 * timeline (under two names), the pending history writes and the cached
 * history entries. The repository keeps one and clears it with the history.
 */
public final class TimelineTracker {
    /** Conversation id to the key of the oldest timeline entry already published. */
    public final LinkedHashMap<String, LocalTimelineKey> cursors = new LinkedHashMap<>();
    /** The same cursors under the name MediaCacheTask reads them by (it moves a peer's cursor a page back). */
    public final LinkedHashMap<String, LocalTimelineKey> lastKeys = cursors;
    /** History writes not yet applied; a history clear drops them. */
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();
    /** Cached history entries; dropped when the account's caches are wiped. */
    public final LinkedHashMap<String, Object> cache = new LinkedHashMap<>();
}
