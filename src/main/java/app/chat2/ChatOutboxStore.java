/*
 * Wraps one named outbox in an account archive behind a lifetime guard. Each operation takes the
 * EventBus lock and returns null or false once the bus is closed; otherwise it fetches the current
 * AccountArchive from storeProvider and runs one task object inside an archive transaction.
 * enqueueConfirmation goes through the bus's runIfOpen instead. Stores built for the same file
 * path and name share one storage object from the static INSTANCES map, which getMutex and
 * getStorage expose.
 */
package app.chat2;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.archive.ArchiveOperation;
import app.call.ExtractorFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ta.a_2;

public final class ChatOutboxStore {
    /**
     * Process-wide cache keyed by Pair(file path, name); ConcurrentHashMap.computeIfAbsent creates
     * each value at most once, even when stores are constructed concurrently.
     */
    public static final ConcurrentHashMap INSTANCES = new ConcurrentHashMap();
    public final String name;
    public final EventBus lifetime;
    /**
     * Invoked on every operation, so each call works on whatever archive the provider returns at
     * that moment.
     */
    public final kotlin.jvm.functions.Function0<AccountArchive> storeProvider;
    public final a_2 storage;

    public ChatOutboxStore(String name, EventBus lifetime, File file, kotlin.jvm.functions.Function0<AccountArchive> storeProvider) {
        Intrinsics.checkNotNullParameter(lifetime, "lifetime");
        this.name = name;
        this.lifetime = lifetime;
        this.storeProvider = storeProvider;
        String path = file.getPath();
        // One shared instance per (file path, name) pair.
        Object computeIfAbsent = INSTANCES.computeIfAbsent(new Pair(path, name), new ExtractorFunction(new ChatResultMapper(22), 8));
        Intrinsics.checkNotNullExpressionValue(computeIfAbsent, "computeIfAbsent(...)");
        this.storage = (a_2) computeIfAbsent;
    }

    public final CreateResult enqueueConfirmation(ChatMessage chatMessage, MessageContent messageContent, ArchiveOperation messageArchive) {
        Intrinsics.checkNotNullParameter(chatMessage, "expected");
        Intrinsics.checkNotNullParameter(messageContent, "confirmation");
        // Guarded by runIfOpen rather than by taking the lock directly; the task receives this
        // store, the expected message, the confirmation and the archive.
        return (CreateResult) this.lifetime.runIfOpen(new SignalWorkContinuation(this, chatMessage, messageContent, messageArchive, 12));
    }

    public final ApplyRunner updateRecord(ChatMessage chatMessage, MessageContent recordUpdate) {
        Intrinsics.checkNotNullParameter(chatMessage, "expected");
        EventBus eventBus = this.lifetime;
        // The lock stays held for the whole transaction, so the closed check and the write cannot
        // interleave with other code holding the same lock.
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return null;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            return (ApplyRunner) accountArchive.runInTransaction(new SignalWorkContinuation(accountArchive, chatMessage, recordUpdate, storeName, 11));
        }
    }

    public final CreateResult insertRecord(ChatMessage chatMessage, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(chatMessage, "expected");
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return null;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            // Returns null when closed; otherwise it returns the CreateResult that
            // ReactionCallable builds inside the transaction.
            return (CreateResult) accountArchive.runInTransaction(new ReactionCallable(chatMessage, jSONObject, accountArchive, storeName));
        }
    }

    /** Queues chatMessage in the reliable outbox of this device (as deleteRecord does); false when the store is closed. */
    public final boolean enqueue(ChatMessage chatMessage) {
        return deleteRecord(chatMessage);
    }

    public final boolean deleteRecord(ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "item");
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return false;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            // The transaction's result is not used; true only means the store was open when the
            // task ran.
            accountArchive.runTransaction(new DeferredAction(accountArchive, storeName, chatMessage, 0));
            return true;
        }
    }

    public final ChatMessage findFirst() {
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return null;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            // Returns null when the bus is closed; otherwise it returns whatever ChatMessage the
            // LocalStoreQuery yields.
            return (ChatMessage) accountArchive.runInTransaction(new LocalStoreQuery(accountArchive, storeName, 9));
        }
    }

    /** The mutex shared by every store of this file and name; the outbox drain holds it. */
    public final kotlinx.coroutines.sync.Mutex getMutex() {
        return this.storage;
    }

    public final a_2 getStorage() {
        return this.storage;
    }

    public final boolean markState(ChatMessage chatMessage, int state) {
        Intrinsics.checkNotNullParameter(chatMessage, "expected");
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return false;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            // The transaction's result is unboxed as a Boolean, so the task must return a non-null
            // Boolean.
            return ((Boolean) accountArchive.runTransaction(new OutboxTask(accountArchive, storeName, chatMessage, state, 0))).booleanValue();
        }
    }

    public final boolean markDone(ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "expected");
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (eventBus.closed) {
                return false;
            }
            AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
            String storeName = this.name;
            return ((Boolean) accountArchive.runTransaction(new DeferredAction(accountArchive, storeName, chatMessage, 1))).booleanValue();
        }
    }

    /**
     * Rewrites outbox rows from localId to confirmedId through LocalSignalTask mode 2, which uses
     * this store's name as the origin device id. Does nothing when the bus is closed.
     */
    public final void confirmLocal(String localId, String confirmedId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        Intrinsics.checkNotNullParameter(confirmedId, "confirmedId");
        EventBus eventBus = this.lifetime;
        synchronized (eventBus.lock) {
            if (!eventBus.closed) {
                AccountArchive accountArchive = (AccountArchive) this.storeProvider.invoke();
                String storeName = this.name;
                accountArchive.runTransaction(new LocalSignalTask(accountArchive, storeName, localId, confirmedId, 2));
            }
        }
    }
}
