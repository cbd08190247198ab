/*
 * Process-wide coordinator for presence state. Static event sinks carry deadlines, start/stop
 * refresh commands, foreground changes and owner ids to collectors, while synchronized methods on
 * the single INSTANCE keep the owner, device, session and foreground fields consistent.
 * setForeground and updateHeartbeat together decide which owner has a running heartbeat, sending a
 * stop request for the old one before a start request and watchdog job for the new one.
 * scheduleExpiry keeps at most one expiry job per id in jobsByOwner, and cancelAllJobs or reset
 * tear them down. Sync revisions that were reached, stored in the account archive or announced by
 * pushes are tracked alongside under the same lock.
 */
package app.cache;

import android.os.SystemClock;

import runtime.Checks;

import app.call.ReconnectWatchdogCoroutine;

import text.StringUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import coroutines.CancellableJob;
import coroutines.CoroutineHelpers;
import coroutines.JobHandle;
import coroutines.PlaybackJob;
import coroutines.Workers;

import collections.Arrays2;
import collections.CallMerger;
import collections.Placeholders;

import flows.CasLongCounter;
import flows.EventFlow;
import flows.MutableEvents;
import flows.SharedFlows;
import flows.StateView;

import channels.OverflowPolicy;

import scopes.ContextBoundScope;

import resources.PainterResources;

public final class CacheStore {
    public static final EventFlow commandFlow;
    public static final EventFlow deadlineFlow;
    public static final MutableEvents deadlineSink;
    public static final MutableEvents commandSink;
    public static final EventFlow foregroundFlow;
    public static final MutableEvents foregroundSink;
    public static final EventFlow ownerFlow;
    public static final MutableEvents ownerSink;
    public static Long ownerActiveUntil;
    public static Long deviceActiveUntil;
    public static PlaybackJob heartbeatJob;
    public static String activeOwnerId;
    public static String ownerId;
    public static String deviceId;
    public static String startedOwnerId;
    public static boolean sessionActive;
    public static final CasLongCounter mutableState;
    public static final StateView stateFlow;
    /**
     * Written under the instance lock but volatile, so readers outside the lock see the latest
     * foreground state.
     */
    public static volatile String foregroundOwnerId;
    public static volatile boolean foregroundActive;
    public static volatile boolean foregroundPending;
    public static final CacheStore INSTANCE = new CacheStore();
    /**
     * Scope for heartbeat watchdogs and expiry jobs; its context combines the current coroutine
     * context with the IO worker pool.
     */
    public static final ContextBoundScope scope = CoroutineHelpers.createScope(PainterResources.plus(CoroutineHelpers.currentContext(), Workers.IO));
    /**
     * Maps each id to its pending expiry job; in this class it is only touched while holding the
     * INSTANCE lock, so a new schedule and cancelAllJobs cannot interleave.
     */
    public static final LinkedHashMap jobsByOwner = new LinkedHashMap();

    static {
        // Each sink is paired below with a read-only EventFlow view, and all four drop the oldest
        // buffered event instead of blocking the emitter when full.
        MutableEvents deadlines = SharedFlows.createEvents(0, 1, OverflowPolicy.DROP_OLDEST);
        deadlineSink = deadlines;
        MutableEvents commands = SharedFlows.createEvents(0, 16, OverflowPolicy.DROP_OLDEST);
        commandSink = commands;
        MutableEvents foreground = SharedFlows.createEvents(1, 1, OverflowPolicy.DROP_OLDEST);
        foregroundSink = foreground;
        MutableEvents owners = SharedFlows.createEvents(0, 16, OverflowPolicy.DROP_OLDEST);
        ownerSink = owners;
        // The shared state starts as EMPTY, and cancelAllJobs puts it back to EMPTY.
        CasLongCounter createState = SharedFlows.createState(Placeholders.EMPTY);
        mutableState = createState;
        deadlineFlow = new EventFlow(deadlines);
        commandFlow = new EventFlow(commands);
        foregroundFlow = new EventFlow(foreground);
        ownerFlow = new EventFlow(owners);
        stateFlow = new StateView(createState);
    }

    public static void emitDeadline(Long untilMs) {
        deadlineSink.emit(untilMs);
    }

    public static void emitOwnerDeadline(String ownerId, Long untilMs) {
        // A null or blank owner id is not announced, but the deadline is still emitted.
        if (!StringUtils.isNullOrBlank(ownerId)) {
            ownerSink.emit(ownerId);
        }
        emitDeadline(untilMs);
    }

    public static StateView getStateFlow() {
        return stateFlow;
    }

    public final synchronized Long getActiveUntil(String id) {
        Long until;
        Long[] lArr = new Long[2];
        // The owner deadline wins when id matches ownerId and that deadline is set; otherwise the
        // device deadline is used if id matches deviceId. Example: ownerId and deviceId both "x",
        // ownerActiveUntil null and deviceActiveUntil 900 give 900, while an id matching neither
        // gives null.
        lArr[0] = Checks.areEqual(ownerId, id) ? ownerActiveUntil : null;
        lArr[1] = Checks.areEqual(deviceId, id) ? deviceActiveUntil : null;
        until = (Long) CallMerger.firstOrNull(Arrays2.filterNotNull(lArr));
        return until;
    }

    /**
     * Stops the running heartbeat and drops all session and foreground state, but leaves ownerId,
     * deviceId and their deadlines in place.
     */
    public final synchronized void reset() {
        String started = startedOwnerId;
        if (started != null) {
            // Collectors get a stop for the started owner before the field is cleared, the same
            // request updateHeartbeat sends on a switch.
            commandSink.emit(new RefreshRequest(started, "stop"));
        }
        startedOwnerId = null;
        activeOwnerId = null;
        sessionActive = false;
        JobHandle job = heartbeatJob;
        if (job != null) {
            job.cancel(null);
        }
        heartbeatJob = null;
        foregroundOwnerId = null;
        foregroundActive = false;
        // Reentrant call: this thread already holds the instance lock.
        cancelAllJobs();
    }

    public final synchronized void cancelAllJobs() {
        for (CancellableJob job : (Collection<CancellableJob>) jobsByOwner.values()) {
            job.cancel(null);
        }
        jobsByOwner.clear();
        CasLongCounter casLongCounter = mutableState;
        Placeholders empty = Placeholders.EMPTY;
        casLongCounter.getClass();
        // Once no expiry job remains, the shared state is reset to EMPTY.
        casLongCounter.set(null, empty);
    }

    public final synchronized String getForegroundOwnerId() {
        String owner = startedOwnerId;
        // Reports the started owner only while the foreground belongs to that same owner and a
        // session is active; any mismatch yields null.
        if (!foregroundActive || !Checks.areEqual(foregroundOwnerId, owner) || !sessionActive) {
            owner = null;
        }
        return owner;
    }

    public final synchronized void clearDevice(String deviceId) {
        Checks.checkNotNullParameter(deviceId, "deviceId");
        // Another device's id leaves the stored device and its deadline untouched.
        if (Checks.areEqual(CacheStore.deviceId, deviceId)) {
            CacheStore.deviceId = null;
            deviceActiveUntil = null;
        }
    }

    public final synchronized void updateDeadline(long durationMs, String id) {
        if (StringUtils.isNullOrBlank(id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (durationMs < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Deadlines for any id other than the current owner are dropped silently.
        if (!Checks.areEqual(ownerId, id)) {
            return;
        }
        Long until = ownerActiveUntil;
        // The deadline only moves later. With ownerActiveUntil at 5000, a value of 3000 is
        // dropped, 7000 replaces it, and an equal value is rewritten.
        if (until == null || durationMs >= until.longValue()) {
            ownerActiveUntil = Long.valueOf(durationMs);
        }
    }

    public final synchronized void updateHeartbeat() {
        String next = activeOwnerId;
        // The wanted owner is activeOwnerId only when a session is active and the foreground
        // belongs to it; otherwise no heartbeat should run.
        if (!sessionActive || !foregroundActive || !Checks.areEqual(foregroundOwnerId, next)) {
            next = null;
        }
        // When the wanted owner is already started nothing happens, so repeated calls send no
        // duplicate commands.
        if (Checks.areEqual(startedOwnerId, next)) {
            return;
        }
        // Example: started "a" and wanted "b" sends stop for "a", cancels the old job, records
        // "b", sends start for "b" and launches a watchdog for it; wanted null only sends the
        // stop.
        String started = startedOwnerId;
        if (started != null) {
            commandSink.emit(new RefreshRequest(started, "stop"));
        }
        JobHandle job = heartbeatJob;
        if (job != null) {
            job.cancel(null);
        }
        heartbeatJob = null;
        startedOwnerId = next;
        if (next != null) {
            commandSink.emit(new RefreshRequest(next, "start"));
            heartbeatJob = CoroutineHelpers.launch(scope, null, null, new ReconnectWatchdogCoroutine(next, null, 1), 3);
        }
    }

    public final void scheduleExpiry(String id, CacheEntry state) {
        synchronized (this) {
            Map map = jobsByOwner;
            // Rescheduling an id cancels its previous job first, so each id has at most one
            // pending expiry.
            CancellableJob existing = (CancellableJob) map.remove(id);
            if (existing != null) {
                existing.cancel(null);
            }
            // elapsedRealtime is the clock the entry's deadlines use, so the job gets both the
            // deadline and the current time on that clock.
            long nowMs = SystemClock.elapsedRealtime();
            // Active entries expire at their active deadline, all others at their recent deadline.
            long untilMs = state.active ? state.activeUntilElapsedMillis : state.recentUntilElapsedMillis;
            map.put(id, CoroutineHelpers.launch(scope, null, null, new CacheExpiryJob(untilMs, nowMs, id, null), 3));
        }
    }

    /** Sync revision last reached and the device it was reached for (set by the chat sync). */
    public static Long syncedRevision;
    public static String syncedDeviceId;
    /** Revision announced by the last sync push; an app-update push clears it. */
    public static volatile Long pushedSyncRevision;
    /** Revision announced by the last push-to-talk push of each peer owner. */
    public static final LinkedHashMap pushedPttRevisions = new LinkedHashMap();

    public static void saveRevision(long revision, String deviceId) {
        // Locks INSTANCE, the same monitor as the synchronized instance methods, so getRevision
        // never sees a revision paired with the wrong device.
        synchronized (INSTANCE) {
            syncedRevision = revision;
            syncedDeviceId = deviceId;
        }
    }

    /**
     * The sync revision last stored in the signed-in account's chat archive (its state table keeps
     * it under sync_revision), so a worker in a fresh process knows it too; null without a session,
     * a stored revision or a readable archive.
     */
    public static Long readRevision(android.content.Context context) {
        app.chat2.AccountSession session = new app.chat2.AccountSessionStore(context).getSession();
        // Without a session, null is returned and no files are opened.
        if (session == null) {
            return null;
        }
        java.io.File historyDir = new java.io.File(context.getNoBackupFilesDir(), app.archive.ArchiveOperation.HISTORY_FOLDER);
        try {
            app.chat2.AccountFileGuard guard = app.chat2.TimelineSupport.openAccountCache(historyDir, session.accountId);
            app.chat2.AccountArchive archive = new app.chat2.AccountArchive(historyDir, session.accountId, guard);
            try {
                String stored = archive.getState("sync_revision");
                // A stored value that is not a decimal long throws NumberFormatException, which
                // the catch below turns into null.
                return stored != null ? Long.valueOf(stored) : null;
            } finally {
                // The archive is closed whether or not reading succeeds.
                archive.close();
            }
        } catch (java.io.IOException | RuntimeException unreadable) {
            return null;
        }
    }

    /** The revision the sync reached for this device, or null when none was reached for it. */
    public final synchronized Long getRevision(String deviceId) {
        // A revision reached for another device does not count.
        return Checks.areEqual(syncedDeviceId, deviceId) ? syncedRevision : null;
    }

    public static void setSyncRevision(Long revision) {
        // Plain volatile write taken without the lock; null clears the announced revision.
        pushedSyncRevision = revision;
    }

    public static void setPttRevision(String peerOwnerId, Long revision) {
        synchronized (INSTANCE) {
            // A null revision removes the peer's entry rather than storing null.
            if (revision != null) {
                pushedPttRevisions.put(peerOwnerId, revision);
            } else {
                pushedPttRevisions.remove(peerOwnerId);
            }
        }
    }

    public final synchronized void setForeground(String id, boolean active) {
        // Order matters: the flags are set before updateHeartbeat reads them. Leaving the
        // foreground cancels every expiry job and then stops the heartbeat, because the wanted
        // owner becomes null.
        foregroundActive = active;
        foregroundOwnerId = active ? id : null;
        foregroundSink.emit(active);
        if (!active) {
            cancelAllJobs();
        }
        updateHeartbeat();
    }
}
