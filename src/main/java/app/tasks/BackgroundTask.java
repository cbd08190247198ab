/*
 * Runs one of many small, unrelated jobs picked by an integer kind: account-deletion intent files,
 * playback gain and voice tracks, scroll windows, notification-reply and call-journal writes into
 * a SQLite store, contact-request calls, chat export with storage totals, cache cleanup, location
 * filtering and call-screen actions. Each instance captures three untyped values plus the kind,
 * and invoke() casts those values to whatever that kind expects. Several kinds nest: one builds
 * another instance with a different kind and runs it inside the store's transaction, so the inner
 * body's SQL and checks run within it. Checked exceptions from any body leave invoke() through
 * rethrow without being wrapped.
 */
package app.tasks;

import app.api.TokenUpdate;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.media.AudioManager;
import android.util.AtomicFile;
import android.widget.Toast;

import ranges.IntClamp;

import app.call.ui.StateAction;
import app.call.ui.UnaryReference;

import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallJournalPage;
import app.call.CallJournalWireRecord;
import app.call.CallRecordParser;
import app.call.CallSignalState;
import app.call.CallState;
import app.call.ui.CallbackRouter;
import app.call.StatusUpdate;

import app.chat2.AccountArchive;
import app.chat2.AccountDeletionIntent;
import app.chat2.AccountDeletionIntentStore;
import app.chat2.AccountInfo;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;
import app.chat2.ApkPartialStore;
import app.chat2.AppUpdate;
import app.chat2.Attempts;
import app.chat2.BridgeFunction;
import app.chat2.StoredCallObservation;
import app.chat2.CallJournalCheckpoint;
import app.chat2.CallStore;
import app.chat2.CallRecoveryQueue;
import app.chat2.CallRegistry;
import app.chat2.LocalCallRecoveryCandidate;
import app.chat2.RecoveryQueueUpdate;
import app.chat2.ChatMessage2;
import app.chat2.ChatRepository;
import app.chat2.ChatStorageCursor;
import app.chat2.AccountFileGuard;
import app.chat2.ContactRequestAction;
import app.chat2.ContactIdValidator;
import app.chat2.ContactLink;
import app.chat2.CryptoSessionCache;
import app.chat2.EventBus;
import app.chat2.ExportScope;
import app.chat2.MediaPayloadUtils;
import app.chat2.MediaStorage;
import app.chat2.MessageContent;
import app.chat2.MessageStatus;
import app.chat2.MessageStore;
import app.chat2.MessageStore2;
import app.chat2.OperationState;
import app.chat2.ChatCreateObservation;
import app.chat2.PttMessage;
import app.chat2.QueuedNotificationReply;
import app.chat2.ReplyCache;
import app.chat2.StateMachine;
import app.chat2.LocalStoreQuery;
import app.chat2.DatabaseTask;
import app.chat2.CallRecordResolver;

import text.Charsets;
import text.StringNumbers;

import app.strings.LogFormat;

import app.core.ActionDispatcher;

import app.battery.SyncWorker;

import app.dispatch.DispatchLambda;

import app.tracking.LiveTrackingMonitorState;
import app.tracking.RadarManager;

import app.chat3.AudioPrefs;
import app.chat3.ChatComponents;
import app.chat3.ConditionalAction;
import app.chat3.PhotoGalleryItem;
import app.chat3.PlaybackState;
import app.chat3.PttPlaybackLevelPlan;
import app.chat3.PttViewModel;
import app.chat3.VoicePlaybackManager;

import base.ApplyResult;
import base.Outcome;
import base.Pair;
import kotlin.Unit;

import layout.FetchResult;

import collections.ArraySets;
import collections.BaseIterator;
import collections.CallMerger;
import collections.IterableSizes;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lists.ListUtil;

import state.ComposeRef;
import state.MutableFlag;
import state.MutableState2;
import state.State;

import archive.ArchiveOperation;

import gallery.GalleryState;
import gallery.GalleryStateImpl;

import timing.ExpiryCalculator;

import functions.Callback;
import functions.Function0;
import functions.Function2;

import jvm.Counter;
import kotlin.jvm.internal.FunctionReference;
import jvm.Intrinsics;

import export.SessionContext;

import builders.SetBuilder;
import checks.Preconditions;
import closing.Closeables;
import control.NoWhenBranchException;
import errors.Exceptions;
import files.WalkDirection;
import geometry.Bounds;
import graphics.BoundsProvider;
import graphics.ItemKey;
import io.CloseUtil;
import items.ItemEntry;
import items.ItemsResult;
import math.MathUtil;
import relocation.Placement;
import relocation.RelocationNode;
import scrolling.ScrollPosition;
import scrolling.ScrollScope;
import setbuilders.SetBuilders;
import sync.PackedCounter;
import sync.SyncGate;
import units.Sizes;
import walk.FileWalk;
import walk.WalkIterator;
import windows.VisibleItems;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs one of several small tasks, selected by {@code taskId}, over three captured values. */
public final class BackgroundTask implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Selects the body invoke() runs; values not matched by a numbered case fall to the default
     * call-screen body.
     */
    public final int taskId;
    /**
     * First captured value, cast per kind: a store, repository, list, context or callback,
     * depending on taskId.
     */
    public final Object target;
    /**
     * Second captured value; its type likewise depends on taskId.
     */
    public final Object params;
    /**
     * Third captured value; its type likewise depends on taskId.
     */
    public final Object helper;

    /**
     * The kind comes last in the argument list but selects how the three values are read, so a
     * caller must pass values of exactly the types that kind's case casts to, or invoke() fails
     * with a ClassCastException.
     */
    public BackgroundTask(Object target, Object params, Object helper, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.params = params;
        this.helper = helper;
    }

    /**
     * Returns the account-deletion intent for the session's account, reusing one already stored
     * for the same account and device so repeated calls keep a single operation id, and otherwise
     * writing a new one through AtomicFile so a crash never leaves a half-written file.
     */
    private final Object deleteAccountMarker() throws IOException, JSONException {
        AccountSessionStore sessionStore = (AccountSessionStore) this.target;
        AccountSession chatSession = (AccountSession) this.params;
        Context appContext = (Application) this.helper;
        AccountSession currentSession = sessionStore.load();
        AccountDeletionIntent markerResult = null;
        // The stored session must belong to the same device as the session being deleted; a
        // missing stored session also fails, because its device id then reads as null.
        if (!Intrinsics.areEqual(currentSession != null ? currentSession.deviceId : null, chatSession.deviceId)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        File noBackupFilesDir = appContext.getNoBackupFilesDir();
        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
        AccountDeletionIntentStore store = new AccountDeletionIntentStore(noBackupFilesDir, 0);
        String deviceId = chatSession.deviceId;
        String accountId = chatSession.accountId;
        AccountDeletionIntent existing = store.findByAccountId(accountId);
        // An intent recorded for this account by a different device is not reused; execution falls
        // through and a fresh intent replaces that file.
        if (existing != null) {
            if (Intrinsics.areEqual(existing.deviceId, deviceId)) {
                markerResult = existing;
            }
            if (markerResult != null) {
                return markerResult;
            }
        }
        // The random UUID makes every newly created intent distinct, e.g. "account-delete-"
        // followed by a 36-character UUID string.
        String operationId = "account-delete-" + UUID.randomUUID();
        AccountDeletionIntent created = new AccountDeletionIntent(accountId, deviceId, operationId);
        File directory = store.directory;
        // mkdirs() returns false when the directory already exists, so isDirectory() separates
        // that harmless case from a real failure.
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        AtomicFile file = store.fileFor(accountId);
        FileOutputStream stream = file.startWrite();
        try {
            String json = new JSONObject().put("account_id", accountId).put("device_id", deviceId).put("operation_id", operationId).toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            stream.write(bytes);
            // Syncing the descriptor before finishWrite forces the bytes to disk before AtomicFile
            // swaps the new file into place.
            stream.getFD().sync();
            file.finishWrite(stream);
            return created;
        } catch (Throwable t) {
            // failWrite discards the partial write and keeps the previous file, and the original
            // exception is rethrown unchanged.
            file.failWrite(stream);
            throw t;
        }
    }

    /**
     * Stores the chosen gain clamped to 0.5..1.5 and rounded to a tenth, then, if an AudioManager
     * was captured, sets the volume of stream type 3 from the same rounded gain.
     */
    private final Object applyPlaybackGain() {
        AudioPrefs prefs = (AudioPrefs) this.target;
        AudioManager audioManager = (AudioManager) this.params;
        MutableFlag gainState = (MutableFlag) this.helper;
        float gain = gainState.getFloatValue();
        // Rounding works in tenths: gain 1.26 becomes 12.6, rounds to 13, then divides back to
        // 1.3; gain 0.2 clamps to 0.5 first.
        prefs.prefs.edit().putFloat("playback-gain", MathUtil.roundToInt(IntClamp.clampFloat(gain, 0.5f, 1.5f) * 10.0f) / 10.0f).apply();
        if (audioManager != null) {
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            // A stream reporting a maximum below 1 is treated as having maximum 1, which keeps the
            // division-free arithmetic below within 1..max.
            int maxVolume = streamMaxVolume >= 1 ? streamMaxVolume : 1;
            float gain2 = gainState.getFloatValue();
            if (!(maxVolume > 0)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            float rounded = MathUtil.roundToInt(IntClamp.clampFloat(gain2, 0.5f, 1.5f) * 10.0f) / 10.0f;
            float one = 1.0f;
            PttPlaybackLevelPlan plan;
            // Gains up to 1.0 are reached by lowering the system volume: max 15 and gain 0.7 gives
            // ceil(10.5) = 11 steps, never fewer than 1, with digital gain kept at 1.0.
            if (rounded <= 1.0f) {
                int volume = IntClamp.clampInt((int) Math.ceil((double) maxVolume * rounded), 1, maxVolume);
                float digital = MathUtil.roundToInt(IntClamp.clampFloat(rounded, 0.5f, 1.5f) * 10.0f) / 10.0f;
                float digitalGain = digital <= 1.0f ? one : digital;
                plan = new PttPlaybackLevelPlan(digitalGain, volume);
            } else {
                float digital = MathUtil.roundToInt(IntClamp.clampFloat(rounded, 0.5f, 1.5f) * 10.0f) / 10.0f;
                float digitalGain = digital <= 1.0f ? one : digital;
                plan = new PttPlaybackLevelPlan(digitalGain, maxVolume);
            }
            audioManager.setStreamVolume(3, plan.streamVolume, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers, under the given track id, an action built from the state holder; a later
     * registration with the same id is handed to the same put call on the manager's tracks.
     */
    private final Object registerTrack() {
        VoicePlaybackManager manager = (VoicePlaybackManager) this.target;
        String trackId = (String) this.params;
        MutableState2 state = (MutableState2) this.helper;
        StateAction entry = new StateAction(state, 27);
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        manager.tracks.put(trackId, entry);
        return Unit.INSTANCE;
    }

    /**
     * Passes the message's id and the captured string to the two-argument handler and ignores its
     * result.
     */
    private final Object putEntry() {
        Function2 handler = (Function2) this.target;
        ChatMessage2 message = (ChatMessage2) this.params;
        String value = (String) this.helper;
        handler.invoke(message.id, value);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on taskId; every case reads target, params and helper with its own casts, and any
     * Throwable, checked or not, is rethrown as is through rethrow.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.taskId;
            ApplyResult stats = null;
            // Only the chunk loop of kind 13 advances this counter; kind 14 still reads it as 0.
            int index = 0;
            switch (kind) {
                case 0: {
                    // Kind 0 resolves bounds for the connection and, when found, moves them by the
                    // requester's offset so they are expressed relative to its viewport.
                    AccountSyncer connection = (AccountSyncer) this.target;
                    Bounds result = AccountSyncer.resolveSession(connection, (node.FetchResult) this.params, (suppliers.ValueSupplier) this.helper);
                    Bounds output;
                    if (result != null) {
                        RelocationNode node = connection.requester;
                        // The requester must already be placed; otherwise a descriptive
                        // IllegalStateException is raised before any offset is computed.
                        if (Sizes.equal(node.placement, Placement.UNPLACED)) {
                            Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        output = result.translate(node.offsetTo(result, node.viewportSize(), 0L) ^ 0x8000000080000000L);
                    } else {
                        output = null;
                    }
                    return output;
                }
                case 1: {
                    // Kind 1 optionally restores a previous scroll position, then returns the
                    // visible items followed by the extra entries that tokenUpdate supplies for
                    // the first visible item's group.
                    ScrollPosition previous = (ScrollPosition) this.target;
                    ScrollScope scope = (ScrollScope) this.params;
                    TokenUpdate tokenUpdate = (TokenUpdate) this.helper;
                    if (previous != null) {
                        // Scrolls by the difference between the stored position's offset and the
                        // current one, so the later collect starts from the restored place.
                        scope.scrollBy(scope.offsetOf(previous) - scope.offset);
                    }
                    List list = VisibleItems.collect(scope, null, scope.offset, null);
                    ItemEntry first = (ItemEntry) CallMerger.firstOrNull(list);
                    Integer firstId;
                    if (first != null) {
                        firstId = first.group;
                    } else {
                        firstId = null;
                    }
                    List ids = tokenUpdate.entriesFor(firstId);
                    // The first extra entry is rebuilt with the same index and key but tagged with
                    // the first visible group id, and the remaining entries are appended after it
                    // unchanged.
                    if (firstId != null && !ids.isEmpty()) {
                        ItemEntry head = (ItemEntry) CallMerger.first(ids);
                        List rest = CallMerger.drop(ids, 1);
                        int itemIndex = head.index;
                        ItemKey key = head.key;
                        head.getClass();
                        ids = CallMerger.plus(ListUtil.listOf(new ItemEntry(itemIndex, key, firstId)), rest);
                    }
                    ArrayList merged = CallMerger.plus(list, ids);
                    // The hasMore flag from tokenUpdate travels with the merged list so the caller
                    // knows whether more entries remain.
                    boolean flag = tokenUpdate.hasMore();
                    return new ItemsResult(merged, flag);
                }
                case 2: {
                    // Kind 2 computes an expiry from the router's clock and runs a recovery-queue
                    // update for the snapshot inside one store transaction; the update's Boolean
                    // result is discarded.
                    MessageStore store = (MessageStore) this.target;
                    LocalCallRecoveryCandidate snapshot = (LocalCallRecoveryCandidate) this.params;
                    long timeout = ExpiryCalculator.offset(((Number) ((Function0) ((CallbackRouter) this.helper).clock).invoke()).longValue(), 900000L);
                    store.getClass();
                    ((Boolean) store.transaction(new RecoveryQueueUpdate(store, snapshot, timeout, false))).booleanValue();
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Kind 3 runs the owner callback first, then returns the router's check result
                    // for the snapshot's call id.
                    Function0 owner = (Function0) this.target;
                    CallbackRouter router = (CallbackRouter) this.params;
                    LocalCallRecoveryCandidate snap = (LocalCallRecoveryCandidate) this.helper;
                    owner.invoke();
                    Boolean result = (Boolean) ((Callback) router.check).invoke(snap.callId);
                    result.booleanValue();
                    return result;
                }
                case 4: {
                    // Kind 4 obtains a closeable resource, registers a tracking job for it with
                    // the guard, then hands it to the dispatcher and returns it.
                    SyncWorker worker = (SyncWorker) this.target;
                    AccountFileGuard owner = (AccountFileGuard) this.params;
                    ActionDispatcher dispatcher = (ActionDispatcher) this.helper;
                    AutoCloseable closeable = (AutoCloseable) worker.invoke();
                    owner.getClass();
                    Intrinsics.checkNotNullParameter(closeable, "resource");
                    owner.runIfAvailable(new SyncWorker(8, owner, closeable));
                    try {
                        dispatcher.invoke(closeable);
                        return closeable;
                    } catch (Throwable e2) {
                        try {
                            owner.closeTracked(closeable);
                        } catch (Throwable e3) {
                            Exceptions.addSuppressed(e2, e3);
                        }
                        throw e2;
                    }
                }
                case 5: {
                    // Kind 5 deletes every candidate and extra file tree, then every cache file
                    // whose name starts with "voice-waveform-", and returns true only if all of
                    // these deletions fully succeeded.
                    ArrayList candidates = (ArrayList) this.target;
                    List extra = (List) this.params;
                    Context context = (Context) this.helper;
                    ArrayList list = CallMerger.plus(candidates, extra);
                    int capacity = IterableSizes.collectionSizeOrDefault(list);
                    ArrayList results = new ArrayList<>(capacity);
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        File file = (File) item;
                        boolean removed;
                        decided: {
                            notRemoved: {
                                // A file that does not exist skips the walk and counts as removed.
                                if (file.exists()) {
                                    WalkDirection direction = WalkDirection.BOTTOM_UP;
                                    Intrinsics.checkNotNullParameter(direction, "direction");
                                    // Walks bottom-up so children come before their directory,
                                    // which lets each directory be empty by the time its own
                                    // delete is attempted.
                                    FileWalk walk = new FileWalk(4, file, direction);
                                    BaseIterator children = new WalkIterator(walk);
                                    walkLoop: while (true) {
                                        int allDeleted = 1;
                                        while (children.hasNext()) {
                                            File child = (File) children.next();
                                            // delete() is tried on every walked entry, because it
                                            // is evaluated before the flag; an entry counts as
                                            // gone if deleted or already missing, and after one
                                            // failure the flag stays 0 for the rest of the walk.
                                            if ((child.delete() || !child.exists()) && allDeleted != 0) {
                                                continue walkLoop;
                                            }
                                            allDeleted = 0;
                                        }
                                        // A full walk with no failure still counts as removed only
                                        // if the root is gone afterwards; any failure records
                                        // false for this root.
                                        if (allDeleted != 0) {
                                            break;
                                        }
                                        break notRemoved;
                                    }
                                }
                                if (!file.exists()) {
                                    removed = true;
                                    break decided;
                                }
                            }
                            removed = false;
                        }
                        results.add(Boolean.valueOf(removed));
                    }
                    int allRoot;
                    rootsChecked: {
                        allRemoved: {
                            // allRoot ends 1 when the result list is empty or every entry is true,
                            // and 0 as soon as one entry is false.
                            if (!results.isEmpty()) {
                                int resultCount = results.size();
                                int resultIndex = 0;
                                Object value;
                                do {
                                    if (resultIndex >= resultCount) {
                                        break allRemoved;
                                    }
                                    value = results.get(resultIndex);
                                    resultIndex++;
                                } while ((Boolean) value);
                                allRoot = 0;
                                break rootsChecked;
                            }
                        }
                        allRoot = 1;
                    }
                    File[] files = context.getCacheDir().listFiles();
                    int cacheOk;
                    // listFiles() returns null for an unreadable directory or one that does not
                    // exist; only an existing but unlistable cache directory makes the result
                    // false.
                    if (files == null) {
                        if (context.getCacheDir().exists()) {
                            cacheOk = 0;
                            return allRoot != 0 && cacheOk != 0;
                        }
                    } else {
                        ArrayList waveforms = new ArrayList<>();
                        for (File file : files) {
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (StringNumbers.startsWith(name, "voice-waveform-", false)) {
                                waveforms.add(file);
                            }
                        }
                        int capacity2 = IterableSizes.collectionSizeOrDefault(waveforms);
                        ArrayList deleted = new ArrayList<>(capacity2);
                        int waveformCount = waveforms.size();
                        int waveformIndex = 0;
                        while (waveformIndex < waveformCount) {
                            Object item = waveforms.get(waveformIndex);
                            waveformIndex++;
                            File waveform = (File) item;
                            // A waveform file counts as cleared when it no longer exists, whether
                            // or not this call deleted it.
                            deleted.add(Boolean.valueOf((!waveform.exists() || waveform.delete()) && !waveform.exists()));
                        }
                        // No waveform files means nothing to clear, so cacheOk falls through to 1;
                        // otherwise one undeleted waveform makes the result false.
                        if (!deleted.isEmpty()) {
                            int deletedCount = deleted.size();
                            int deletedIndex = 0;
                            Object value;
                            do {
                                if (deletedIndex >= deletedCount) {
                                    int allCleared = 1;
                                    return allRoot != 0 && allCleared != 0;
                                }
                                value = deleted.get(deletedIndex);
                                deletedIndex++;
                            } while ((Boolean) value);
                            cacheOk = 0;
                            return allRoot != 0 && cacheOk != 0;
                        }
                    }
                    cacheOk = 1;
                    return allRoot != 0 && cacheOk != 0;
                }
                case 6: {
                    // Kind 6 clears the pending update handoff for the APK and then deletes the
                    // partial-download state files even if clearing threw.
                    Context context2 = (Context) this.target;
                    File apk = (File) this.params;
                    ApkPartialStore store = (ApkPartialStore) this.helper;
                    try {
                        AppUpdate appUpdate = AppUpdate.INSTANCE;
                        AppUpdate.clearPendingHandoff(context2, apk);
                    } finally {
                        store.deleteStateFiles();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Kind 7 derives key bytes for the two ids through the cache's pair-key
                    // function, which must already be set.
                    CryptoSessionCache cache = (CryptoSessionCache) this.target;
                    String p1 = (String) this.params;
                    String p2 = (String) this.helper;
                    FunctionReference reader = cache.pairKeys;
                    if (reader == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    return (byte[]) ((Function2) reader).invoke(p1, p2);
                }
                case 8: {
                    // Kind 8 deletes one voice note file from the operation's target directory,
                    // records a ".deleted" marker next to its JSON in the root directory, deletes
                    // that JSON, and reports each touched directory to the callback.
                    ArchiveOperation operation = (ArchiveOperation) this.target;
                    String voiceNoteName = (String) this.params;
                    File json = (File) this.helper;
                    File targetDir = (File) operation.targetDir;
                    File parent = (File) operation.rootDir;
                    Callback callback = (Callback) operation.onDeleted;
                    MediaPayloadUtils.prepareDirectory(targetDir);
                    File file2 = new File(targetDir, voiceNoteName);
                    File canonicalFile = file2.getCanonicalFile();
                    File canonicalTarget = targetDir.getCanonicalFile();
                    // The canonical path must equal target/name exactly, so a name containing a
                    // separator or "..", e.g. "../x", that resolves outside the target directory
                    // fails here.
                    if (!Intrinsics.areEqual(canonicalFile, new File(canonicalTarget, voiceNoteName))) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // A symbolic link at the target path is refused before anything is deleted.
                    if (Files.isSymbolicLink(file2.toPath())) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (file2.exists()) {
                        File canonicalFile2 = file2.getCanonicalFile();
                        Intrinsics.checkNotNullExpressionValue(canonicalFile2, "getCanonicalFile(...)");
                        ArchiveOperation.deleteResolved(file2, canonicalFile2);
                    }
                    // After deletion the file must be gone; failing this stops the method before
                    // the marker is written.
                    if (file2.exists()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (targetDir.exists()) {
                        callback.invoke(targetDir);
                    }
                    // The marker name is the voice note name plus ".deleted", e.g. "note.m4a"
                    // gives "note.m4a.deleted", placed in the root directory.
                    String deletedName = voiceNoteName.concat(".deleted");
                    operation.writeMarker(new File(parent, deletedName));
                    // A JSON file that is already missing is accepted; only one that still exists
                    // after a failed delete is an error.
                    if (!json.delete() && json.exists()) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    callback.invoke(parent);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Kind 9 builds the message JSON for a queued notification reply and then
                    // stores it through kind 10 inside one store transaction.
                    MessageStore store = (MessageStore) this.target;
                    QueuedNotificationReply reply = (QueuedNotificationReply) this.params;
                    MessageContent content = (MessageContent) this.helper;
                    String ownerId = store.accountId;
                    String originDeviceId = reply.originDeviceId;
                    String recipientOwnerId = reply.recipientOwnerId;
                    String ciphertext = reply.ciphertext;
                    String operationId = reply.idempotencyKey;
                    Long createdAt = reply.createdAtMillis;
                    String peerKey = reply.peerPublicKey;
                    JSONObject object = MediaPayloadUtils.buildReplyJson(ownerId, new ChatCreateObservation(originDeviceId, recipientOwnerId, ciphertext, operationId, createdAt, peerKey, null, null), content);
                    // Returns whether the queued row was consumed; only then is the reply cache
                    // for this archive directory invalidated.
                    Boolean stored = (Boolean) store.transaction(new BackgroundTask(store, reply, object, 10));
                    if (stored.booleanValue()) {
                        ConcurrentHashMap cache = ReplyCache.ENTRIES;
                        ReplyCache.invalidate(store.archiveDirectory);
                    }
                    return stored;
                }
                case 10: {
                    // Kind 10 runs inside a transaction: it saves the reply as a message and
                    // deletes its queue row, but only if the stored row still equals the reply in
                    // every column.
                    MessageStore messageStore = (MessageStore) this.target;
                    QueuedNotificationReply reply = (QueuedNotificationReply) this.params;
                    JSONObject payload = (JSONObject) this.helper;
                    SQLiteDatabase database = messageStore.database;
                    Intrinsics.checkNotNullParameter(database, "database");
                    Cursor cursor = database.rawQuery("SELECT id,origin_device_id,recipient_owner_id,ciphertext,operation_id,created_ms,peer_public_key FROM notification_reply_queue WHERE id=?", new String[]{reply.notificationId});
                    int found;
                    try {
                        // Comparing the whole row means a queue entry changed or replaced since
                        // the reply was read is left untouched and the method returns false.
                        if (cursor.moveToFirst() && MessageStore2.readRow(cursor).equals(reply)) {
                            found = 1;
                        } else {
                            found = 0;
                        }
                    } catch (Throwable readFailure) {
                        try {
                            throw readFailure;
                        } finally {
                            // The cursor is closed on the failure path with the read error
                            // attached, and on the normal path by the close below.
                            CloseUtil.closeFinally(cursor, readFailure);
                        }
                    }
                    cursor.close();
                    boolean result;
                    if (found == 0) {
                        result = false;
                    } else {
                        String ciphertext = reply.ciphertext;
                        Long createdAt = reply.createdAtMillis;
                        String peerKey = reply.peerPublicKey;
                        ((AccountArchive) messageStore).saveMessage(payload, new ChatCreateObservation(reply.originDeviceId, reply.recipientOwnerId, ciphertext, reply.idempotencyKey, createdAt, peerKey, null, null));
                        // IS lets the nullable created_ms and peer_public_key columns match a null
                        // bound value, so a row with a null created time still matches a reply
                        // with a null createdAtMillis.
                        database.execSQL("DELETE FROM notification_reply_queue WHERE id=? AND origin_device_id=? AND recipient_owner_id=? AND ciphertext=? AND operation_id=? AND created_ms IS ? AND peer_public_key IS ?", new Object[]{reply.notificationId, reply.originDeviceId, reply.recipientOwnerId, reply.ciphertext, reply.idempotencyKey, reply.createdAtMillis, reply.peerPublicKey});
                        result = true;
                    }
                    return Boolean.valueOf(result);
                }
                case 11: {
                    // Kind 11 applies one page of the server call journal inside a transaction: it
                    // validates the page against the expected checkpoint, upserts newer call
                    // records, queues reviews and recovery retries, then stores the next
                    // checkpoint.
                    MessageStore messageStore = (MessageStore) this.target;
                    CallJournalPage page = (CallJournalPage) this.params;
                    CallJournalCheckpoint expected = (CallJournalCheckpoint) this.helper;
                    CallStore journal = messageStore.peers;
                    String ownerKey = journal.accountId;
                    SQLiteDatabase db2 = journal.database;
                    Intrinsics.checkNotNullParameter(page, "page");
                    String nextCursor = page.nextCursor;
                    long watermark = page.watermark;
                    ArrayList pageCalls = page.calls;
                    Intrinsics.checkNotNullParameter(expected, "expected");
                    // The stored checkpoint must still equal the one the page was requested with;
                    // otherwise another write advanced it and the page is rejected with a specific
                    // message.
                    if (!journal.readCheckpoint().equals(expected)) {
                        throw new IllegalStateException("Call journal checkpoint changed");
                    }
                    Set unusedSet = CallRecordParser.KEYS;
                    // The page is rebuilt as wire JSON and parsed again with the expected window,
                    // and must equal itself, so the page is known to fit that owner, since,
                    // horizon and after-revision window.
                    JSONObject object3 = new JSONObject().put("schema", 1).put("owner_id", page.ownerId).put("watermark", watermark).put("next_cursor", nextCursor == null ? JSONObject.NULL : nextCursor);
                    int capacity3 = IterableSizes.collectionSizeOrDefault(pageCalls);
                    ArrayList list2 = new ArrayList<>(capacity3);
                    int callCount = pageCalls.size();
                    int position = 0;
                    while (position < callCount) {
                        Object item = pageCalls.get(position);
                        position++;
                        String json2 = ((CallJournalWireRecord) item).json;
                        list2.add(new JSONObject(json2));
                    }
                    JSONObject object4 = object3.put("calls", new JSONArray(list2));
                    Intrinsics.checkNotNullExpressionValue(object4, "put(...)");
                    if (!CallRecordParser.parsePage(object4, journal.accountId, expected.since, expected.horizon, expected.afterRevision).equals(page)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // A next cursor equal to the one just used would make no progress, so it is
                    // rejected.
                    if (nextCursor != null && nextCursor.equals(expected.cursor)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int callCount2 = pageCalls.size();
                    int callIndex = 0;
                    while (callIndex < callCount2) {
                        Object item = pageCalls.get(callIndex);
                        callIndex++;
                        CallJournalWireRecord incoming = (CallJournalWireRecord) item;
                        String callId = incoming.callId;
                        long createdMillis = incoming.invitedAtEpochMillis;
                        String peerId = incoming.peerOwnerId;
                        long revision = incoming.revision;
                        // Calls hidden locally are skipped entirely: not stored, not queued for
                        // review, not retried.
                        if (!journal.isLocallyHidden(callId)) {
                            Cursor cursor = db2.rawQuery("SELECT payload FROM calls WHERE id=?", new String[]{callId});
                            CallJournalWireRecord callJournalWireRecord;
                            try {
                                if (cursor.moveToFirst()) {
                                    Set unusedSet2 = CallRecordParser.KEYS;
                                    String string = cursor.getString(0);
                                    callJournalWireRecord = CallRecordParser.parseRecord(new JSONObject(string), ownerKey);
                                } else {
                                    callJournalWireRecord = null;
                                }
                            } catch (Throwable readFailure) {
                                try {
                                    throw readFailure;
                                } finally {
                                    CloseUtil.closeFinally(cursor, readFailure);
                                }
                            }
                            cursor.close();
                            if (callJournalWireRecord != null) {
                                long existingRevision = callJournalWireRecord.revision;
                                // An incoming record no newer than the stored one must be
                                // superseded by it, and at equal revisions the two must supersede
                                // each other; either way nothing is written for that call.
                                if (existingRevision >= revision) {
                                    if (!CallRecordParser.supersedes(callJournalWireRecord, incoming)) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    if (existingRevision == revision && !CallRecordParser.supersedes(incoming, callJournalWireRecord)) {
                                        throw new IllegalArgumentException("Failed requirement.".toString());
                                    }
                                    continue;
                                }
                                // A higher incoming revision must supersede the stored record
                                // before it replaces it; with no stored record it is inserted
                                // directly.
                                if (!CallRecordParser.supersedes(incoming, callJournalWireRecord)) {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                            }
                            db2.execSQL("INSERT OR REPLACE INTO calls(id,peer_id,created_ms,revision,payload) VALUES(?,?,?,?,?)", new Object[]{callId, peerId, Long.valueOf(createdMillis), Long.valueOf(revision), incoming.json});
                            new MessageStore2(db2, ownerKey).addCallEntry(callId, peerId, createdMillis);
                            // The following statements must run inside the caller's transaction so
                            // the call row, review queue and recovery queue change together.
                            if (!db2.inTransaction()) {
                                throw new IllegalStateException("Check failed.".toString());
                            }
                            // Queues a review for this call per device that observed it as an
                            // incoming ring at observation revision 1, unless its notification
                            // state is 2 or the call is hidden.
                            db2.execSQL("INSERT OR REPLACE INTO call_journal_review_queue(device_id,call_id,revision)\n            SELECT o.device_id,c.id,c.revision FROM calls c JOIN local_call_observations o ON o.call_id=c.id\n            LEFT JOIN local_call_notifications n ON n.call_id=o.call_id AND n.device_id=o.device_id\n            WHERE o.revision=1 AND o.incoming_ring=1 AND (n.state IS NULL OR n.state<>2)\n            AND NOT EXISTS(SELECT 1 FROM locally_hidden_calls h WHERE h.id=c.id) ".concat("AND c.id=?"), new Object[]{callId});
                            if (!db2.inTransaction()) {
                                throw new IllegalStateException("Check failed.".toString());
                            }
                            // Bumps the recovery generation for this call; a quarantined entry is
                            // also released, with its next attempt time and runtime deferral reset
                            // to 0.
                            db2.execSQL("UPDATE local_call_recovery_queue SET generation=generation+1,\n            next_attempt_ms=CASE WHEN quarantined=1 THEN 0 ELSE next_attempt_ms END,\n            runtime_deferred=CASE WHEN quarantined=1 THEN 0 ELSE runtime_deferred END,quarantined=0 WHERE call_id=?", new String[]{callId});
                        }
                    }
                    CallJournalCheckpoint checkpoint;
                    // A null next cursor means the journal is fully read, so the checkpoint
                    // restarts from the page watermark; otherwise it keeps the old since and
                    // records cursor, pending watermark and the last call's revision.
                    if (nextCursor == null) {
                        long pageWatermark = page.watermark;
                        long epoch = expected.generation;
                        checkpoint = new CallJournalCheckpoint(pageWatermark, 14, epoch);
                    } else {
                        long committed = expected.since;
                        Long pending = watermark;
                        long lastRevision = ((CallJournalWireRecord) CallMerger.last(pageCalls)).revision;
                        long epoch = expected.generation;
                        checkpoint = new CallJournalCheckpoint(committed, nextCursor, pending, lastRevision, epoch);
                    }
                    // The checkpoint row is rewritten only when it differs from the expected one.
                    if (!checkpoint.equals(expected)) {
                        db2.execSQL("INSERT OR REPLACE INTO call_journal_checkpoint VALUES(1,?,?,?,?,?)", new Object[]{Long.valueOf(checkpoint.since), checkpoint.cursor, checkpoint.horizon, Long.valueOf(checkpoint.afterRevision), Long.valueOf(checkpoint.generation)});
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    MessageStore messageStore = (MessageStore) this.target;
                    // Kind 12 dismisses the ring for the observation and runs the callback only
                    // when the dismissal reported a change.
                    StoredCallObservation request = (StoredCallObservation) this.params;
                    SyncWorker onHidden = (SyncWorker) this.helper;
                    boolean hidden = messageStore.messages.dismissRing(request);
                    if (hidden) {
                        onHidden.invoke();
                    }
                    return Boolean.valueOf(hidden);
                }
                case 13: {
                    // Kind 13 sets the status of the given message ids in chunks and notifies
                    // listeners once with all ids actually changed.
                    ChatRepository repo = (ChatRepository) this.target;
                    List ids2 = (List) this.params;
                    OperationState state2 = (OperationState) this.helper;
                    kotlin.Unit unit = Unit.INSTANCE;
                    StateMachine value = (StateMachine) repo.statusUpdater.getValue();
                    value.getClass();
                    Intrinsics.checkNotNullParameter(state2, "state");
                    SetBuilder collected = new SetBuilder();
                    // Duplicates are removed before chunking, so 450 distinct ids run as three
                    // transactions of 200, 200 and 50.
                    ArrayList chunks = CallMerger.chunked(CallMerger.distinct(ids2), 200);
                    int chunkCount = chunks.size();
                    while (index < chunkCount) {
                        Object item = chunks.get(index);
                        index++;
                        List chunk = (List) item;
                        EventBus bus = value.getLifetime();
                        Set set;
                        // Each chunk is written under the event bus lock; once the bus is closed
                        // the loop stops, keeping ids already changed by earlier chunks.
                        synchronized (bus.lock) {
                            if (bus.closed) {
                                set = null;
                            } else {
                                MessageStore store = (MessageStore) value.getClientProvider().invoke();
                                String ownerId = value.getAccountId();
                                long currentTimeMillis = System.currentTimeMillis();
                                Intrinsics.checkNotNullParameter(chunk, "ids");
                                set = (Set) store.transaction(new StatusUpdate(store, ownerId, chunk, state2, currentTimeMillis));
                            }
                        }
                        if (set == null) {
                            break;
                        }
                        collected.addAll(set);
                    }
                    SetBuilder collected2 = SetBuilders.build(collected);
                    // Every state except DELIVERED is also posted to the api with the changed ids.
                    if (state2 != OperationState.DELIVERED) {
                        repo.api.post(new DispatchLambda(12, collected2, state2));
                    }
                    if (!collected2.backing.isEmpty()) {
                        repo.getEventTrigger().offer(unit);
                    }
                    return unit;
                }
                case 14: {
                    // Kind 14 updates the stored session's protocol and capability fields from the
                    // incoming session when both describe the same account, device and public key.
                    ChatRepository repo2 = (ChatRepository) this.target;
                    AccountSession session = (AccountSession) this.params;
                    AccountSession incoming2 = (AccountSession) this.helper;
                    Integer incomingCapability = incoming2.capabilityRevision;
                    Object unusedLock = AccountSessionStore.SESSION_LOCK;
                    Context appContext = repo2.appContext;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    AccountSessionStore sessionStore = new AccountSessionStore(appContext);
                    AccountSession stored2 = sessionStore.load();
                    if (Intrinsics.areEqual(stored2 != null ? stored2.accountId : null, session.accountId) && stored2.deviceId.equals(session.deviceId) && stored2.publicKeyBase64.equals(session.publicKeyBase64)) {
                        Integer storedCapability = stored2.capabilityRevision;
                        // Null capability revisions count as 0 on both sides, so stored 3 and
                        // incoming 5 updates, while stored 5 and incoming null compares 5 <= 0 and
                        // skips.
                        if ((storedCapability != null ? storedCapability.intValue() : 0) <= (incomingCapability != null ? incomingCapability.intValue() : index)) {
                            AccountSession updated = AccountSession.withCapability(stored2, incoming2.protocolVersion, incomingCapability, incoming2.capabilityDigest);
                            // The write runs through Attempts.run and its outcome is not
                            // inspected, so a failed save leaves the old session without raising.
                            Object outcome = ((Outcome) Attempts.run(new SyncWorker(10, sessionStore, updated))).value;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Kind 15 applies a journal page through kind 11, queues every call id on the
                    // page for recovery, then returns the Boolean from a local query for this
                    // device.
                    ChatRepository repo3 = (ChatRepository) this.target;
                    CallJournalPage page2 = (CallJournalPage) this.params;
                    CallJournalCheckpoint expected2 = (CallJournalCheckpoint) this.helper;
                    MessageStore store2 = repo3.getHistoryStore();
                    Intrinsics.checkNotNullParameter(page2, "page");
                    Intrinsics.checkNotNullParameter(expected2, "expected");
                    store2.transaction(new BackgroundTask(store2, page2, expected2, 11));
                    CallRecoveryQueue recoveryQueue = repo3.recoveryQueue;
                    MessageStore store3 = repo3.getHistoryStore();
                    ArrayList pageCalls2 = page2.calls;
                    int capacity4 = IterableSizes.collectionSizeOrDefault(pageCalls2);
                    ArrayList callIds = new ArrayList<>(capacity4);
                    int callCount = pageCalls2.size();
                    int position = 0;
                    // Ids are collected from the whole page, including calls kind 11 skipped as
                    // hidden.
                    while (position < callCount) {
                        Object item = pageCalls2.get(position);
                        position++;
                        callIds.add(((CallJournalWireRecord) item).callId);
                    }
                    recoveryQueue.enqueue(store3, 0, callIds);
                    MessageStore store4 = repo3.getHistoryStore();
                    String deviceId = repo3.cachedState.deviceId;
                    Boolean result2 = (Boolean) store4.runInTransaction(new LocalStoreQuery(store4, deviceId, 8));
                    result2.getClass();
                    return result2;
                }
                case 16: {
                    // Kind 16 sends one contact action to the server, checks that the reply is
                    // exactly the expected next state of the link, stores it, and returns it
                    // merged with the local username and display name.
                    ChatRepository repo4 = (ChatRepository) this.target;
                    ContactLink link = (ContactLink) this.params;
                    ContactRequestAction action = (ContactRequestAction) this.helper;
                    ContactIdValidator contacts = (ContactIdValidator) repo4.getAccountLazy().getValue();
                    EventBus bus = repo4.api;
                    String ownId = contacts.ownId;
                    Intrinsics.checkNotNullParameter(link, "link");
                    String requestId = link.requestId;
                    Intrinsics.checkNotNullParameter(action, "action");
                    String peerOwnerId = link.peerOwnerId;
                    contacts.validateContactId(peerOwnerId);
                    long expectedRevision = link.revision;
                    // The link revision must be non-negative and the action must be one the link
                    // currently allows for this account.
                    if (expectedRevision < 0L || !link.availableActions(ownId).contains(action)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    Object requestIdValue;
                    // Only ACCEPT and REJECT send the link's request id, which must then be
                    // present; other actions send JSON null.
                    if (ArraySets.setOf(new ContactRequestAction[]{ContactRequestAction.ACCEPT, ContactRequestAction.REJECT}).contains(action)) {
                        if (requestId == null) {
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        requestIdValue = requestId;
                    } else {
                        requestIdValue = null;
                    }
                    JSONObject object5 = new JSONObject().put("expected_revision", expectedRevision).put("request_id", requestIdValue == null ? JSONObject.NULL : requestIdValue);
                    // The path ends with the action's wire name, e.g. "/v1/contacts/<peer>/<wire>"
                    // posted with the expected revision.
                    JSONObject object6 = (JSONObject) contacts.profile.invoke("/v1/contacts/" + peerOwnerId + "/" + action.getWire(), "POST", object5);
                    if (!Intrinsics.areEqual(object6.getString("owner_id"), ownId)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    ContactLink parsed = MediaPayloadUtils.parseContactLink(ownId, peerOwnerId, object6);
                    String parsedRequestId = parsed.requestId;
                    String parsedRequesterId = parsed.requestedBy;
                    if (parsed.syncRevision <= 0L) {
                        throw new IllegalStateException("Сервер не подтвердил версию контактного списка".toString());
                    }
                    // The server must advance the link by exactly one revision, e.g. expected 7
                    // must come back as 8.
                    if (parsed.revision != expectedRevision + 1L) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    MessageStatus status;
                    switch (action) {
                        case REQUEST:
                            status = MessageStatus.PENDING;
                            break;
                        case ACCEPT:
                            status = MessageStatus.ACCEPTED;
                            break;
                        case REJECT:
                            status = MessageStatus.REJECTED;
                            break;
                        case REMOVE:
                            status = MessageStatus.REMOVED;
                            break;
                        default:
                            throw new NoWhenBranchException();
                    }
                    if (parsed.state != status) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (action == ContactRequestAction.REQUEST) {
                        // A new REQUEST must name this account as requester and carry a request id
                        // different from the old one; other actions must keep both request id and
                        // requester unchanged.
                        if (!Intrinsics.areEqual(parsedRequesterId, ownId) || Intrinsics.areEqual(parsedRequestId, requestId)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    } else if (!Intrinsics.areEqual(parsedRequestId, requestId) || !Intrinsics.areEqual(parsedRequesterId, link.requestedBy)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    ContactLink merged = ContactLink.withProfile(parsed, link.username, link.displayName);
                    bus.ensureOpen();
                    Boolean applied;
                    // Storage and dispatch happen under the bus lock so a closed bus neither
                    // writes nor dispatches; a closed bus raises an error after the server call
                    // has already succeeded.
                    synchronized (bus.lock) {
                        if (bus.closed) {
                            applied = null;
                        } else {
                            MessageStore messageStore2 = repo4.getHistoryStore();
                            messageStore2.transaction(new SyncWorker(22, merged, messageStore2));
                            applied = repo4.api.l(new DispatchLambda(18, repo4, merged));
                        }
                    }
                    if (applied == null) {
                        throw new IllegalStateException("Сеанс завершён".toString());
                    }
                    repo4.refreshPresence();
                    return merged;
                }
                case 17: {
                    // Kind 17 exports one page of chat storage from the given cursor and returns
                    // it with account storage totals, closing the key cache on every path.
                    ChatRepository repo5 = (ChatRepository) this.target;
                    ExportScope scope = (ExportScope) this.params;
                    ChatStorageCursor cursor2 = (ChatStorageCursor) this.helper;
                    MessageStore store5 = repo5.getHistoryStore();
                    AccountSession session = repo5.cachedState;
                    CallRecordResolver timeline = new CallRecordResolver(session);
                    UnaryReference keyProvider = new UnaryReference(1, repo5, ChatRepository.class, "conversationKey", "conversationKey(Ljava/lang/String;)[B", 0, 0, 10);
                    long totalSize = 0L;
                    BridgeFunction pairProvider = new BridgeFunction(2, repo5, ChatRepository.class, "conversationKey", "conversationKey(Ljava/lang/String;Ljava/lang/String;)[B", 0, 0, 1);
                    // The cache asks the repository for conversation keys on demand, both the
                    // single-id and pair forms.
                    CryptoSessionCache cache = new CryptoSessionCache(keyProvider, pairProvider);
                    Throwable failure;
                    failed: {
                        String accountId;
                        List recent;
                        UnaryReference sizeProvider;
                        BridgeFunction renderer;
                        try {
                            accountId = repo5.cachedState.accountId;
                            recent = repo5.api.snapshot().contacts;
                            MediaStorage mediaStorage = repo5.getAttachmentStore();
                            sizeProvider = new UnaryReference(1, mediaStorage, MediaStorage.class, "sizeOf", "sizeOf(Ljava/lang/String;)J", 0, 0, 11);
                            renderer = new BridgeFunction(2, timeline, CallRecordResolver.class, "render", "render(Lcom/rennolia/app/data/LocalTimelineRecord$Call;[B)Lcom/rennolia/app/data/ChatCall;", 0, 0, 2);
                        } catch (Throwable e9) {
                            // Every step up to the export stores its error and jumps to the common
                            // handler, which closes the cache with that error and rethrows it.
                            failure = e9;
                            break failed;
                        }
                        SessionContext sessionContext;
                        try {
                            sessionContext = new SessionContext(store5, accountId, cache, recent, sizeProvider, renderer);
                        } catch (Throwable e9) {
                            failure = e9;
                            break failed;
                        }
                        Pair pair;
                        try {
                            pair = sessionContext.export(cursor2, scope);
                        } catch (Throwable e9) {
                            failure = e9;
                            break failed;
                        }
                        Closeables.closeFinally(cache, null);
                        List calls = (List) pair.first;
                        ChatStorageCursor nextCursor = (ChatStorageCursor) pair.second;
                        ApplyResult cachedStats = repo5.storageStats;
                        statsReady: {
                            // Cached storage totals are reused only when continuing from a cursor;
                            // a first page, with a null cursor, always recomputes and replaces
                            // them.
                            if (cachedStats != null) {
                                if (cursor2 != null) {
                                    stats = cachedStats;
                                }
                                if (stats != null) {
                                    break statsReady;
                                }
                            }
                            Long databaseSize = ((Number) store5.runInTransaction(new DatabaseTask(store5, 5))).longValue();
                            MediaStorage mediaStorage2 = repo5.getAttachmentStore();
                            Long mediaSize = ((Number) mediaStorage2.access.runIfAvailable(new InstallRunnable(14, mediaStorage2))).longValue();
                            ArrayList files = repo5.listPlaybackFiles();
                            int fileCount = files.size();
                            int position = 0;
                            while (position < fileCount) {
                                Object item = files.get(position);
                                position++;
                                // The playback cache size is the sum of the listed files' lengths
                                // in bytes.
                                totalSize = ((File) item).length() + totalSize;
                            }
                            Long cacheSize = totalSize;
                            stats = new ApplyResult(databaseSize, mediaSize, cacheSize);
                            repo5.storageStats = stats;
                        }
                        String accountId2 = repo5.cachedState.accountId;
                        String absolutePath = store5.archiveDirectory.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        long longValue = ((Number) store5.runInTransaction(new DatabaseTask(store5, 1))).longValue();
                        long longValue2 = ((Number) stats.first).longValue();
                        long longValue3 = ((Number) stats.second).longValue();
                        long longValue4 = ((Number) stats.third).longValue();
                        long longValue5 = ((Number) store5.runInTransaction(new DatabaseTask(store5, 15))).longValue();
                        long longValue6 = ((Number) store5.runInTransaction(new DatabaseTask(store5, 0))).longValue();
                        return new AccountInfo(accountId2, absolutePath, longValue, longValue2, longValue3, longValue4, calls, nextCursor, longValue5, scope, longValue6);
                    }
                    Throwable thrown = failure;
                    try {
                        throw thrown;
                    } finally {
                        Closeables.closeFinally(cache, thrown);
                    }
                }
                case 18:
                    // Kind 18 returns the repository's conversation key for the two ids.
                    return ((ChatRepository) this.target).conversationKey((String) this.params, (String) this.helper);
                case 19: {
                    // Kind 19 enters the gate and then atomically decrements the packed counter,
                    // but only while its 4-bit tag at bit 27 equals the expected tag.
                    SyncGate gate = (SyncGate) this.target;
                    CallSignalState holder = (CallSignalState) this.params;
                    Counter counter = (Counter) this.helper;
                    gate.enter();
                    AtomicInteger packed = (PackedCounter) holder.counter;
                    int expectedTag = counter.value;
                    int current;
                    do {
                        current = packed.get();
                    } while (!packed.compareAndSet(current, (current >>> 27 & 0xf) == expectedTag ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Kind 20 accepts a location fix only if its accuracy is finite and between 0
                    // and 100 and it is newer than the last kept fix, then reevaluates proximity
                    // alerts.
                    Location location = (Location) this.target;
                    Context context2 = (Context) this.params;
                    AccountSession session2 = (AccountSession) this.helper;
                    // The absolute value exceeds Float.MAX_VALUE for infinities, and the
                    // comparison is false for NaN, so both are rejected here.
                    if (Math.abs(location.getAccuracy()) <= Float.MAX_VALUE) {
                        float accuracy = location.getAccuracy();
                        if (0.0f <= accuracy && accuracy <= 100.0f) {
                            Location lastLocation = RadarManager.lastLocation;
                            if (lastLocation == null || location.getElapsedRealtimeNanos() > lastLocation.getElapsedRealtimeNanos()) {
                                RadarManager radar = RadarManager.INSTANCE;
                                // A copy is kept, so later changes to the caller's Location do not
                                // alter the stored fix.
                                RadarManager.lastLocation = new Location(location);
                                RadarManager radar2 = RadarManager.INSTANCE;
                                RadarManager.evaluateProximity(context2, session2, ((LiveTrackingMonitorState) RadarManager.alertState.getValue()).sessions);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21:
                    // Kind 21 writes or reuses the account-deletion intent.
                    return deleteAccountMarker();
                case 22: {
                    // Kind 22 registers one playback track per chat message, keyed "chat-message-"
                    // plus the message id, and records whether the message carries a media id or
                    // audio bytes.
                    ArrayList messages = (ArrayList) this.target;
                    VoicePlaybackManager manager = (VoicePlaybackManager) this.params;
                    MutableState2 state3 = (MutableState2) this.helper;
                    int messageCount = messages.size();
                    int position = 0;
                    while (position < messageCount) {
                        Object item = messages.get(position);
                        position++;
                        ChatMessage2 message = (ChatMessage2) item;
                        String messageId = message.id;
                        boolean hasMedia = message.mediaId != null || message.audioBytes != null;
                        String trackId = LogFormat.join("chat-message-", messageId);
                        ConditionalAction action2 = new ConditionalAction(1, messageId, state3, hasMedia);
                        manager.getClass();
                        Intrinsics.checkNotNullParameter(trackId, "trackId");
                        manager.tracks.put(trackId, action2);
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Kind 23 plays a push-to-talk message and shows a short toast when audio
                    // focus is unavailable or playback fails.
                    ba.w_2 session3 = (ba.w_2) this.target;
                    PttMessage message2 = (PttMessage) this.params;
                    Context context3 = (Context) this.helper;
                    Object playMessage = session3.d;
                    // The play function is set after construction; using this kind before it is
                    // set raises an uninitialized-property error.
                    if (playMessage == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playMessage");
                        throw null;
                    }
                    PlaybackState playbackState = (PlaybackState) ((Function2) playMessage).invoke(message2, Boolean.FALSE);
                    switch (playbackState) {
                        case FOCUS_UNAVAILABLE:
                            Toast.makeText(context3, "Звук занят другим приложением", 0).show();
                            break;
                        case PLAYBACK_FAILED:
                            Toast.makeText(context3, "Не удалось воспроизвести PTT", 0).show();
                            break;
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
                case 24:
                    // Kind 24 stores the playback gain and applies the matching system volume.
                    return applyPlaybackGain();
                case 25: {
                    // Kind 25 passes the bytes of the photo at the pager's current page to the
                    // callback, doing nothing when there is no item for that index.
                    List photos = (List) this.target;
                    GalleryState gallery = (GalleryStateImpl) this.params;
                    Callback callback2 = (Callback) this.helper;
                    PhotoGalleryItem item = (PhotoGalleryItem) CallMerger.getOrNull(((ComposeRef) gallery.pager.currentPage).getIntValue(), photos);
                    if (item != null) {
                        callback2.invoke(item.bytes);
                    }
                    return Unit.INSTANCE;
                }
                case 26:
                    // Kind 26 registers a voice track action under the given id.
                    return registerTrack();
                case 27:
                    // Kind 27 passes a message id and a string to a two-argument handler.
                    return putEntry();
                case 28:
                    ((Function2) this.target).invoke((byte[]) this.params, (String) this.helper);
                    return Unit.INSTANCE;
                default: {
                    // Any other kind handles the call screen: it selects the call's peer if known,
                    // then dismisses an ended or failed call or just hides the call UI for one
                    // still in progress.
                    PttViewModel viewModel = (PttViewModel) this.target;
                    State stateHolder = (MutableState2) this.params;
                    MutableState2 holder3 = (MutableState2) this.helper;
                    String peerId = ((AudioCallUiState) stateHolder.getValue()).call.peerOwnerId;
                    if (peerId != null) {
                        viewModel.selectOwner(peerId);
                    }
                    if (((AudioCallUiState) stateHolder.getValue()).call.phase == CallState.ENDED || ((AudioCallUiState) stateHolder.getValue()).call.phase == CallState.FAILED) {
                        AudioCallManager.INSTANCE.dismiss();
                    } else {
                        ChatComponents.setShown(holder3, false);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only lets the compiler treat this path as ending.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the task bodies escape invoke() without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check at run time, so any Throwable, checked
        // or not, is thrown as is.
        throw (T) thrown;
    }
}
