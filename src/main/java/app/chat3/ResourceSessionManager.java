/*
 * Owns a voice recorder, a single-thread executor and per-owner state, all guarded by this
 * object's monitor. Owner ids map lazily to a nullable state holder and a CallStateHolder. After
 * shutdown, those lookups return fixed shared objects and create no entries. restart, retryCommit
 * and shutdown each advance a generation number, which clears the pending commit ids. tryCommit
 * records the generation it saw, so it can release its claim if posting fails. shutdown posts one
 * last task before stopping the executor, and from then on postTask returns false.
 */
package app.chat3;

import android.content.Context;

import app.account.RunnableAdapter;
import app.call.NamedThreadFactory;
import app.chat2.SettingsActionHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;

public final class ResourceSessionManager {
    public final VoiceRecorder appStore;
    /**
     * Single-thread executor: tasks posted through postTask run one at a time, in submission
     * order, off the caller's thread.
     */
    public final ExecutorService executor;
    public final qa.d_2 scope;
    /**
     * Maps an owner id to a state holder, created holding null on first lookup. LinkedHashMap
     * keeps insertion order for the iteration in shutdown.
     */
    public final LinkedHashMap ownerStates;
    /**
     * Maps an owner id to a CallStateHolder, created with false on first lookup.
     */
    public final LinkedHashMap ownerSessions;
    /** The owner states (each holds that owner's current recording) under the name the upload handler reads. */
    public final LinkedHashMap activeRecordings;
    /**
     * Returned by getOwnerSession after shutdown; it is built with true, unlike the per-owner
     * sessions.
     */
    public final CallStateHolder disposedSession;
    public final w0.f1_2 nullState;
    /**
     * Counter flow starting at 0 and raised by one in shutdown and retryCommit. getGenerationFlow
     * exposes it wrapped in generationFlow.
     */
    public final oa.u0_2 generationCounter;
    public final oa.f0_2 generationFlow;
    /**
     * Bumped only by advanceGeneration under the monitor. tryCommit compares it before and after
     * posting to tell whether the state moved on in between.
     */
    public long generation;
    public long lastCommitTime;
    public boolean isShutdown;
    public boolean isDisposed;
    /**
     * advanceGeneration clears all three. retryCommit does nothing unless at least one is set, and
     * tryCommit proceeds only when pendingCommitId equals the token it is given.
     */
    public Long pendingCommitId;
    public Long pendingOwnerId;
    public Long pendingToken;

    public ResourceSessionManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        ba.k_2.e(applicationContext, "getApplicationContext(...)");
        VoiceRecorder appStore = new VoiceRecorder(applicationContext);
        ThreadFactory factory = new NamedThreadFactory(2);
        ExecutorService threadPool = Executors.newSingleThreadExecutor(factory);
        ba.k_2.e(threadPool, "newSingleThreadExecutor(...)");
        sa.f_2 dispatcher = la.n0_2.a;
        ma.d_2 dispatcher2 = qa.o_2.a.i;
        ba.k_2.f(dispatcher2, "callbackDispatcher");
        this.appStore = appStore;
        this.executor = threadPool;
        this.scope = la.c0_2.b(r5.v_2.J(la.c0_2.d(), dispatcher2));
        this.ownerStates = new LinkedHashMap();
        // Same map object as ownerStates, not a copy, so the clear() in shutdown empties it too.
        this.activeRecordings = this.ownerStates;
        this.ownerSessions = new LinkedHashMap();
        this.disposedSession = new CallStateHolder(true);
        this.nullState = w0.p_2.z(null);
        oa.u0_2 stateFlow = oa.l0_2.b(0L);
        this.generationCounter = stateFlow;
        oa.f0_2 resultFlow = new oa.f0_2(stateFlow);
        this.generationFlow = resultFlow;
    }

    public final void restart() {
        // The task is posted only after the monitor is released. Once the manager is shut down,
        // restart returns before either step.
        synchronized (this) {
            if (this.isShutdown) {
                return;
            }
            this.advanceGeneration();
        }
        postTask(new ActionRunner(this, 0));
    }

    public final void shutdown() {
        synchronized (this) {
            if (this.isShutdown) {
                return;
            }
            // Setting isShutdown first makes later calls to restart, retryCommit, shutdown and
            // tryCommit return early. It also makes the owner lookups return the fixed shared
            // objects.
            this.isShutdown = true;
            this.isDisposed = true;
            this.advanceGeneration();
            Collection states = this.ownerStates.values();
            ba.k_2.e(states, "<get-values>(...)");
            Iterator iterator = states.iterator();
            while (iterator.hasNext()) {
                ((w0.w0_2) iterator.next()).setValue(null);
            }
            this.ownerStates.clear();
            Collection sessions = this.ownerSessions.values();
            ba.k_2.e(sessions, "<get-values>(...)");
            Iterator iterator2 = sessions.iterator();
            while (iterator2.hasNext()) {
                CallStateHolder session = (CallStateHolder) iterator2.next();
                // Each session is reset under its own monitor while this manager's monitor is
                // held, so the lock order is manager first, then session.
                synchronized (session) {
                    session.isVideo = true;
                    session.endTimeMillis = null;
                    session.activeState.setValue(Boolean.FALSE);
                }
            }
            this.ownerSessions.clear();
            this.nullState.setValue(null);
            oa.u0_2 stateFlow = this.generationCounter;
            // Raises the observable counter so collectors of getGenerationFlow see the shutdown.
            stateFlow.k(null, ((Number) stateFlow.getValue()).longValue() + 1);
        }
        la.c0_2.f(this.scope, null);
        // Posted before executor.shutdown(): a shut-down executor rejects new tasks but still runs
        // those already queued. So this final task runs, and any later postTask returns false.
        this.postTask(new ActionRunner(this, 1));
        this.executor.shutdown();
    }

    public final synchronized CallStateHolder getOwnerSession(String ownerId) {
        ba.k_2.f(ownerId, "ownerId");
        if (this.isShutdown) {
            // After shutdown, every owner id gets this one holder and the map stays empty.
            return this.disposedSession;
        }
        LinkedHashMap map = this.ownerSessions;
        Object obj = map.get(ownerId);
        if (obj == null) {
            obj = new CallStateHolder(false);
            map.put(ownerId, obj);
        }
        return (CallStateHolder) obj;
    }

    public final synchronized w0.w0_2 getOwnerState(String ownerId) {
        ba.k_2.f(ownerId, "ownerId");
        if (this.isShutdown) {
            // After shutdown, every owner id gets the same null holder, so nothing is added to the
            // cleared map.
            return (w0.w0_2) this.nullState;
        }
        LinkedHashMap map = this.ownerStates;
        Object obj = map.get(ownerId);
        if (obj == null) {
            obj = w0.p_2.z(null);
            map.put(ownerId, obj);
        }
        return (w0.w0_2) obj;
    }

    public final oa.f0_2 getGenerationFlow() {
        return this.generationFlow;
    }

    public final void retryCommit() {
        synchronized (this) {
            if (this.isShutdown) {
                return;
            }
            boolean hasPending = this.pendingCommitId != null || this.pendingOwnerId != null || this.pendingToken != null;
            if (!hasPending) {
                return;
            }
            // advanceGeneration clears the pending ids, so an immediate second retryCommit returns
            // early until something sets them again.
            this.advanceGeneration();
            oa.u0_2 stateFlow = this.generationCounter;
            stateFlow.k(null, ((Number) stateFlow.getValue()).longValue() + 1);
        }
        postTask(new ActionRunner(this, 2));
    }

    /**
     * Synchronized on the same monitor as its callers. Java monitors are reentrant, so calling it
     * from inside their synchronized blocks does not deadlock.
     */
    public final synchronized void advanceGeneration() {
        this.generation++;
        this.pendingCommitId = null;
        this.pendingOwnerId = null;
        this.pendingToken = null;
    }

    public final boolean tryCommit(long commitToken, SettingsActionHandler resource) {
        long capturedGeneration;
        synchronized (this) {
            // Rejected when shut down, disposed, or the token is not the pending commit
            boolean canCommit = this.isShutdown || this.isDisposed;
            if (!canCommit) {
                Long pendingToken = this.pendingCommitId;
                canCommit = pendingToken == null || pendingToken.longValue() != commitToken;
            }
            if (!canCommit) {
                // The generation seen here is passed to the task and kept for the rollback below.
                capturedGeneration = this.generation;
            } else {
                return false;
            }
        }
        boolean scheduled = this.postTask(new TaskLauncher(this, resource, capturedGeneration, commitToken, 1));
        // Posting fails once the executor is shut down. The claim is released only if the
        // generation is unchanged and the token is still pending. Example: generation 5 is
        // captured, then a restart makes it 6. advanceGeneration has already cleared
        // pendingCommitId, so nothing is left to undo.
        if (!scheduled) {
            synchronized (this) {
                if (this.generation == capturedGeneration) {
                    Long pendingToken = this.pendingCommitId;
                    if (pendingToken != null && pendingToken.longValue() == commitToken) {
                        this.pendingCommitId = null;
                    }
                }
            }
        }
        return scheduled;
    }

    /**
     * Whether the live recording the caller holds (startMarker) has ended without being stopped:
     * the manager is shut down or the capture worker no longer runs, as after the microphone was
     * lost.
     */
    public final synchronized boolean isLiveRecordingDead(long startMarker) {
        return this.isShutdown || !this.appStore.recording.get();
    }

    /** Captured length of the live recording in milliseconds (48 samples a millisecond). */
    public final long currentLiveRecordingElapsedMs() {
        // Integer division: 96,000 samples give 2000 ms, and 47 samples give 0.
        return this.appStore.sampleCount / 48L;
    }

    /** The microphone level of the live recording, 0 to 1. */
    public final float normalizedAmplitude() {
        return ((Float) this.appStore.levelRef.get()).floatValue();
    }

    /** Stops the live capture and drops what it recorded, on the capture executor. */
    public final void discardRecording() {
        postTask(() -> {
            this.appStore.stopCapture();
            return kotlin.Unit.INSTANCE;
        });
    }

    public final boolean postTask(aa.a_2 task) {
        try {
            // Wraps the callback for the executor; a RejectedExecutionException, as after
            // shutdown(), becomes false instead of propagating.
            this.executor.execute(new RunnableAdapter(3, task));
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
