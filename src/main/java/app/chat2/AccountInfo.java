package app.chat2;

import java.util.List;

/**
 * One page of the account's local storage report: message and call counts, the bytes held by
 * the history database, the attachments and the playback cache, and the call entries of this
 * page with the cursor of the next one.
 */
public final class AccountInfo {
    public final String accountId;
    public final String databasePath;
    public final long messageCount;
    public final long historyBytes;
    public final long attachmentBytes;
    public final long playbackCacheBytes;
    /** The entries listed on this page. */
    public final List details;
    /** Where the next page starts; null on the last page. */
    public final ChatStorageCursor nextCursor;
    public final long callCount;
    public final ExportScope scope;
    /** Number of entries of the listed kind; the list row shows only when it is above zero. */
    public final long count;
    /** The same number, as the list row reads it. */
    public final long id;

    public AccountInfo(String accountId, String databasePath, long messageCount, long historyBytes, long attachmentBytes,
                       long playbackCacheBytes, List details, ChatStorageCursor nextCursor, long callCount, ExportScope scope,
                       long count) {
        this.accountId = accountId;
        this.databasePath = databasePath;
        this.messageCount = messageCount;
        this.historyBytes = historyBytes;
        this.attachmentBytes = attachmentBytes;
        this.playbackCacheBytes = playbackCacheBytes;
        this.details = details;
        this.nextCursor = nextCursor;
        this.callCount = callCount;
        this.scope = scope;
        this.count = count;
        this.id = count;
    }
}
