package app.chat2;

import android.util.LruCache;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * mode 0 returns cached media bytes for peer or null; any other mode advances the remembered
 * timeline key.
 */
public final class MediaCacheTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int mode;
    public final ChatRepository owner;
    public final String peer;

    public MediaCacheTask(ChatRepository owner, String peer, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.peer = peer;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Cached bytes count only while the record exists, nothing is pending and the stored file is valid.
                ChatRepository owner = this.owner;
                LruCache mediaBytes = owner.mediaBytes;
                String peer = this.peer;
                byte[] cached = (byte[]) mediaBytes.get(peer);
                byte[] result = null;
                if (cached != null) {
                    // A cache hit is discarded when the record is gone or a download is pending,
                    // so stale bytes are never served.
                    boolean usable = owner.getHistoryStore().hasMediaRecord(peer)
                            && !owner.getHistoryStore().hasPendingMedia(peer);
                    if (usable) {
                        MediaStorage attachments = owner.getAttachmentStore();
                        // The validity check runs under the storage guard so it does not race a
                        // concurrent write or delete.
                        usable = (Boolean) attachments.access.runIfAvailable(new EncryptedMediaFileTask(attachments, peer, 2));
                    }
                    if (usable) {
                        AccountArchive history = owner.getHistoryStore();
                        history.runTransaction(new LocalStoreQuery(history, peer, 0));
                        result = cached;
                    }
                }
                return result;
            }
            default: {
                // Remember the key of the oldest timeline entry of the page before the previous one for this peer.
                ChatRepository owner = this.owner;
                TimelineTracker tracker = owner.historyWriter;
                AccountArchive history = owner.getHistoryStore();
                String peer = this.peer;
                LinkedHashMap lastKeys = tracker.lastKeys;
                // Loads the entries before the last remembered key (oldest first), so a null key
                // starts from the newest; with no entry the key stays as is.
                TimelineEntry entry = (TimelineEntry) n9.m_2.C0(
                        AccountArchive.queryMessages(history, peer, (LocalTimelineKey) lastKeys.get(peer), 0, null, 12));
                if (entry != null) {
                    lastKeys.put(peer, entry.getKey());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
