package app.chat2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notification replies already read from an account's history database, by the database's path.
 * A reply stored into a database drops that database's entry, so the next read sees it.
 */
public final class ReplyCache {
    public static final ConcurrentHashMap ENTRIES = new ConcurrentHashMap();

    private ReplyCache() {
    }

    public static void invalidate(File database) {
        ENTRIES.remove(database.getAbsolutePath());
    }
}
