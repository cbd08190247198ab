/*
 * Runs one local timeline sync. It reads a media-version marker, pages each conversation's stored
 * messages back to its saved cursor, decodes them with a short-lived key cache, marks eligible
 * incoming messages delivered and hands the results to chatService.api. A checkpoint built from
 * the marker, a store version and chatService.cache lets a forced run with no pending ids skip all
 * of this when it equals receiptTracker.lastCheckpoint. Per-conversation cursors live in
 * historyWriter.cursors and are rewritten during the scan. lastCheckpoint changes only after a
 * successful post.
 */
package app.chat2;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import aa.Function0;
import aa.Function1;
import app.battery.SyncWorker;
import app.call.ui.CallbackRouter;
import app.call.ui.SyncStep;
import ba.Intrinsics;
import c8.ResultKt;
import cb.IntClamp;
import ja.Charsets;
import kotlin.Result.Failure;
import n9.CallMerger;
import n9.CollectionUtils;
import n9.IterableSizes;
import n9.ListUtils;
import n9.ListWrapper;
import t4.CloseUtil;
import u9.FileLockUtils;
import z8.ListGrouper;

public final class TimelineSyncTask implements Function0 {
    public final ChatRepository chatService;
    public final Long cursor;
    public final boolean force;
    public final boolean markDelivered;
    public final Function1 onComplete;
    public final Set pendingIds;
    public final boolean resetCursors;

    public TimelineSyncTask(ChatRepository chatService, boolean force, Set pendingIds, boolean resetCursors, boolean markDelivered, Function1 onComplete, Long cursor) {
        this.chatService = chatService;
        this.force = force;
        this.pendingIds = pendingIds;
        this.resetCursors = resetCursors;
        this.markDelivered = markDelivered;
        this.onComplete = onComplete;
        this.cursor = cursor;
    }

    @Override
    public final Object a() {
        try {
            ChatRepository chatService = this.chatService;
            boolean force = this.force;
            Set pendingIds = this.pendingIds;
            boolean resetCursors = this.resetCursors;
            boolean markDelivered = this.markDelivered;
            Function1 callback = this.onComplete;
            Long cursor = this.cursor;
            Object q;
            Object q1;
            File file = chatService.getHistoryStore().archiveDirectory;

            // An unfinished .bak/.new write leaves no usable marker.
            try {
                // Marker outcomes: null when a write is unfinished or the text is malformed,
                // "initial" when the file was never written, otherwise the validated text; any
                // exception also ends as null through the Failure result.
                File file2 = new File(file, "timeline-media-version-v1");
                File baseFile = new AtomicFile(file2).getBaseFile();

                if (
                        new File(baseFile.getPath() + ".bak").exists() ||
                        new File(baseFile.getPath() + ".new").exists()
                ) {
                    q1 = null;
                } else if (!baseFile.exists()) {
                    q1 = "initial";
                } else {
                    String obj2;
                    FileInputStream fileInputStream = new FileInputStream(baseFile);
                    try {
                        obj2 = new String(IntClamp.N(fileInputStream, 64, -1L), Charsets.UTF_8);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } catch (Throwable throwable2) {
                            CloseUtil.b(fileInputStream, throwable);
                            throw throwable2;
                        }
                    }

                    fileInputStream.close();
                    // matches() needs the whole text to be "ready:" plus 36 characters of
                    // lowercase hex digits or dashes, so uppercase hex or trailing text such as a
                    // newline makes the marker null.
                    if (!Pattern.compile("ready:[a-f0-9-]{36}").matcher(obj2).matches()) {
                        obj2 = null;
                    }

                    q1 = obj2;
                }

                q = q1;
            } catch (Throwable throwable3) {
                q = ResultKt.q(throwable3);
            }

            // A Failure becomes null, just like a malformed marker, so a read error turns off the
            // checkpoint instead of failing the sync.
            String marker = (String) (q instanceof Failure ? null : q);
            MaterializationCheckpoint checkpoint;
            // Without a marker there is no checkpoint, which rules out the fast path below.
            // Otherwise the checkpoint bundles the marker, the version read by DatabaseTask 13 and
            // a map taken from chatService.cache.
            if (marker != null) {
                MessageStore store = chatService.getHistoryStore();
                long version = ((Number) store.runInTransaction(new DatabaseTask(store, 13))).longValue();
                Map cache = ListUtils.X(chatService.cache);
                checkpoint = new MaterializationCheckpoint(version, marker, cache);
            } else {
                checkpoint = null;
            }

            // Fast path, only for a forced run with no pending ids and no cursor reset: if the
            // checkpoint equals receiptTracker.lastCheckpoint, only a SyncStep is posted and its
            // result returned, skipping the scan, the delivery marking and the receipt log.
            if (force && pendingIds.isEmpty() && !resetCursors) {
                ListGrouper r = chatService.receiptTracker;

                if (checkpoint == null) {
                    // A null checkpoint never matches, so the full scan follows.
                    r.getClass();
                } else if (checkpoint.equals(r.lastCheckpoint)) {
                    boolean l = chatService.api.l(
                            new SyncStep(chatService, callback, cursor, 6));
                    return l;
                }
            }

            if (markDelivered) {
                // Every pending id is logged with 1 before the scan, whether or not it turns up
                // below.
                chatService.getReceiptLog().record(chatService.getHistoryStore(), 1, new ArrayList(pendingIds));
            }

            TimelineTracker writer = chatService.historyWriter;
            MessageStore historyStore = chatService.getHistoryStore();
            LinkedHashMap cursors = writer.cursors;
            // Conversation ids to scan, read by DatabaseTask 14 in one transaction.
            List list = (List) historyStore.runInTransaction(new DatabaseTask(historyStore, 14));
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();

            // Pages each conversation's timeline until its stored cursor is reached.
            while (it.hasNext()) {
                String conversationId = (String) it.next();

                LocalTimelineKey timelineKey = (LocalTimelineKey) cursors.get(conversationId);
                if (timelineKey != null) {
                    // A reset keeps the stored cursor's time but replaces its other two parts with
                    // 0 and an empty string.
                    timelineKey = resetCursors
                            ? new LocalTimelineKey(0, timelineKey.time, "")
                            : timelineKey;
                }

                ArrayList list2 = new ArrayList();
                LocalTimelineKey compareKeys = null;
                // The first query passes a null key; each later one passes the key of the entry
                // CallMerger.C0 picks from the previous page. Paging repeats only while a stored
                // cursor exists and that key is still above it, so a conversation with no cursor
                // reads a single page.
                do {
                    List queryMessages = MessageStore.queryMessages(
                            historyStore,
                            conversationId,
                            compareKeys,
                            0, null,
                            12);

                    // Every entry of a later page must sort strictly below the key it was queried
                    // with; otherwise the same page could be fetched forever, so the loop fails
                    // fast instead.
                    if (compareKeys != null && !queryMessages.isEmpty()) {
                        Iterator it2 = queryMessages.iterator();

                        while (it2.hasNext()) {
                            if (((TimelineEntry) it2.next()).getKey().compareKeys(compareKeys)
                                    >= 0) {
                                throw new IllegalStateException(
                                        "Local timeline did not advance"
                                );
                            }
                        }
                    }

                    list2.add(queryMessages);
                    TimelineEntry timelineEntry3 = (TimelineEntry) CallMerger.C0(
                            queryMessages);
                    compareKeys = timelineEntry3 != null ? timelineEntry3.getKey() : null;
                } while (timelineKey != null && compareKeys != null &&
                        compareKeys.compareKeys(timelineKey) > 0);

                ArrayList messages = IterableSizes.m0(new ListWrapper(list2));

                List page = (List) CallMerger.C0(list2);
                TimelineEntry lastEntry;
                LocalTimelineKey cursor2 = (page == null || (
                        lastEntry = (TimelineEntry) CallMerger.C0(page)) == null) ?
                        null :
                        lastEntry.getKey();

                LocalTimelineKey cursor3 = null;

                // With no stored cursor, or no key from the last page, nothing is filtered and
                // every fetched entry is kept.
                if (timelineKey != null && cursor2 != null) {
                    // Keeps the higher of the stored cursor and the last fetched key, then drops
                    // entries below it.
                    cursor3 = timelineKey.compareTo(cursor2) > 0 ? timelineKey : cursor2;
                }

                if (cursor3 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = messages.iterator();

                    while (it3.hasNext()) {
                        Object next = it3.next();

                        TimelineEntry entry = (TimelineEntry) next;
                        // compareKeys >= 0 keeps entries equal to the bound, so the entry at the
                        // cursor itself stays in the result.
                        if (entry.getKey().compareKeys(cursor3) >= 0) {
                            arrayList2.add(next);
                        }
                    }

                    messages = arrayList2;
                }

                TimelineEntry entry3 = (TimelineEntry) CallMerger.C0(messages);
                // The saved cursor becomes the key of the entry CallMerger.C0 picks from the kept
                // entries. When none are kept, the conversation's cursor is removed, so its next
                // sync reads one page without filtering.
                if (entry3 != null) {
                    cursors.put(conversationId, entry3.getKey());
                } else {
                    cursors.remove(conversationId);
                }

                CollectionUtils.o0(messages, arrayList);
            }

            MessageStore messageStore = chatService.getHistoryStore();
            ArrayList jsonMessages = new ArrayList<>();
            Iterator persisted = arrayList.iterator();

            while (true) {
                if (!persisted.hasNext()) {
                    break;
                }

                Object entry = persisted.next();
                if (entry instanceof JsonMessage) {
                    jsonMessages.add(entry);
                }
            }

            // Ids of the kept JSON entries feed one SyncWorker transaction, which returns an
            // Integer count per id.
            ArrayList messageIds = new ArrayList(IterableSizes.l0(jsonMessages));
            for (Object entry : jsonMessages) {
                messageIds.add(((JsonMessage) entry).json.getString("id"));
            }

            Map peerCounts = (Map) messageStore.runInTransaction(
                    new SyncWorker(18, messageStore, messageIds));

            AccountSession cachedState = chatService.cachedState;
            CallRecordResolver callRecordResolver = new CallRecordResolver(cachedState);

            // Both functions reach chatService's conversationKey, one taking a single string and
            // one taking two, and are handed to CryptoSessionCache as its two key functions.
            CallbackRouter bridgeFunction = new CallbackRouter(1, chatService, ChatRepository.class, "conversationKey", "conversationKey(Ljava/lang/String;)[B", 0, 0, 16);
            BridgeFunction bridgeFunction2 = new BridgeFunction(2, chatService, ChatRepository.class, "conversationKey", "conversationKey(Ljava/lang/String;Ljava/lang/String;)[B", 0, 0, 5);

            CryptoSessionCache cryptoCache = new CryptoSessionCache(bridgeFunction, bridgeFunction2);

            ArrayList messages;
            ArrayList callRecords2;
            // The key cache is closed as soon as decoding is done, before anything is dispatched.
            try {
                ArrayList jsonMEssagesFiltered = new ArrayList();

                for (Object entry2 : arrayList) {
                    if (entry2 instanceof JsonMessage) {
                        jsonMEssagesFiltered.add(entry2);
                    }
                }

                messages = new ArrayList();

                for (Object entry : jsonMEssagesFiltered) {
                    JSONObject msg = ((JsonMessage) entry).json;
                    Integer receipts = (Integer) peerCounts.get(msg.getString("id"));
                    // Ids with no entry in peerCounts get 0.
                    int count = receipts != null ? receipts.intValue() : 0;

                    // Each parse gets callbacks bound to the same cryptoCache, so all messages of
                    // this run share its cached entries.
                    messages.add(chatService.parseMessage(
                            msg,
                            false,
                            count,
                            new CallbackRouter(1, cryptoCache, CryptoSessionCache.class, "chat", "chat(Ljava/lang/String;)Lcom/rennolia/app/data/ChatCrypto;", 0, 0, 17),
                            new ContentLambda(1, cryptoCache, chatService)));
                }

                List jsonCallREcords = new ArrayList();
                Iterator iterator10 = arrayList.iterator();
                while (iterator10.hasNext()) {
                    Object next = iterator10.next();

                    if (next instanceof CallRecord) {
                        jsonCallREcords.add(next);
                    }
                }

                callRecords2 = new ArrayList(IterableSizes.l0(jsonCallREcords));
                Iterator it2 = jsonCallREcords.iterator();
                while (it2.hasNext()) {
                    CallRecord callRecord = (CallRecord) it2.next();
                    String peer = callRecord.peerOwnerId;
                    Intrinsics.f(peer, "peer");

                    // A peer whose key lookup failed gets null here, and its call record is
                    // resolved without key bytes.
                    LazyKeyHolder session = cryptoCache.getPeerSession(peer);
                    callRecords2.add(callRecordResolver.resolve(callRecord, session != null ? session.keyBytes : null));
                }
            } catch (Throwable throwable) {
                // The throwable is passed with the cache to FileLockUtils.c and then rethrown
                // unchanged; the success path makes the same call with null.
                FileLockUtils.c(cryptoCache, throwable);
                throw throwable;
            }
            FileLockUtils.c(cryptoCache, null);

            ArrayList chatMessages = new ArrayList();
            Iterator iterator13 = messages.iterator();

            while (iterator13.hasNext()) {
                ChatMessage2 message = (ChatMessage2) iterator13.next();
                // Only incoming messages not yet delivered qualify, and a media message only once
                // some media bytes are loaded; e.g. a received photo whose imageBytes is still
                // null stays undelivered for a later run.
                if (Intrinsics.b(message.recipientOwnerId, chatService.cachedState.accountId) &&
                        !Intrinsics.b(message.senderOwnerId, chatService.cachedState.accountId) &&
                        message.deliveredAt == null &&
                        (message.mediaId == null || message.imageBytes != null || message.audioBytes != null || message.fileBytes != null)) {
                    chatMessages.add(message);
                }
            }

            ArrayList localMessages = new ArrayList();
            Iterator iterator14 = chatMessages.iterator();

            while (iterator14.hasNext()) {
                localMessages.add(((ChatMessage2) iterator14.next()).id);
            }

            // Nothing is dispatched when no message qualified.
            if (!localMessages.isEmpty()) {
                chatService.dispatchWithCallback(localMessages, OperationState.DELIVERED);
            }

            // Decoded messages, resolved call records and the pending ids go to chatService.api in
            // one SettingsActionHandler.
            boolean l2 = chatService.api.l(new SettingsActionHandler(
                    chatService,
                    callback,
                    cursor,
                    messages,
                    callRecords2,
                    pendingIds,
                    0));

            if (l2) {
                // Stored only after a successful post, so lastCheckpoint advances only once
                // results were posted; a null checkpoint clears it.
                chatService.receiptTracker.lastCheckpoint = checkpoint;
            }

            return l2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException or JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
