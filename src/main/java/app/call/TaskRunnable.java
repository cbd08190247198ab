/*
 * Packs sixteen unrelated background tasks into one Runnable. The kind chosen at construction
 * selects a branch of run, and subject, first and second carry that branch's arguments, which run
 * casts back to the types the branch expects. The branches cover WebRTC remote description and
 * answer handling, starting an action mode, and loading an emoji font provider. Others run two
 * microphone capture loops that frame PCM for an Opus encoder, guarded callbacks, the start and
 * completion of queued work, event routing to a transport backend, intent handling, cancelling
 * work by name and delivering offline map results. A kind paired with arguments of the wrong types
 * only fails inside run, as a ClassCastException.
 */
package app.call;

import android.content.Intent;
import android.media.AudioRecord;
import android.os.SystemClock;
import android.view.ActionMode;

import androidx.work.impl.WorkDatabase;

import app.account.ActionItemCallback;
import app.account.ActionModeHost;
import app.account.ActionModeWrapper;
import app.account.ActionSession;
import app.chat2.MediaSyncProvider;
import app.chat2.OpusVoiceEncoder;
import app.chat2.SignalWorkContinuation;
import app.chat3.AvatarBadge;
import app.chat3.PttAudioRecorder;
import app.chat3.PttInputLevel;
import app.chat3.VoiceRecorder;
import app.core2.LookupRequest;
import app.core2.WorkGenerationalId;
import app.core2.WorkSpecDao;
import app.core2.WorkSpecRecord;
import app.lambdas.LambdaHandle;
import app.map.AmbientCacheCallback;
import app.map.OfflinePackPauseCallback;
import app.task.MultiTaskRunnable;
import backends.TransportBackend;
import cancel.WorkCanceller;
import collections.Arrays2;
import kotlin.collections.ArrayDeque;
import common.DeliveryTask;
import common.WorkLog;
import concurrent.ResultCallback;
import concurrent.WorkFuture;
import coroutines.IoDispatcher;
import coroutines.JobFactory;
import coroutines.TaskDispatcher;
import emoji.EmojiLoader;
import emoji.FontCallback;
import emoji.FontProvider;
import emoji.FontResult;
import emoji.FontState;
import enqueue.EnqueueRequest;
import events.EventEnvelope;
import events.EventPayload;
import executors.TaskExecutor;
import functions.Function0;
import futures.Completer;
import intents.IntentHandler;
import intrinsics.Intrinsics;
import intrinsics.PttSession;
import queries.RecordQuery;
import queue.QueueHandle;
import retry.RetryHandler;
import roomutil.ExpiryCalculator;
import scheduling.TransportRouter;
import specs.CloseUtil;
import tasks.TaskQueue;
import transport.TransportImpl;
import util.IntClamp;
import worker.ExecutionListener;
import worker.PainterResources;
import worker.PendingWork;
import worker.WorkRuntime;
import worker.WorkScheduler;
import worker.WorkerCoroutine;
import worker.WorkerWrapper;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; fixed at construction.
     */
    public final int kind;
    /**
     * Branch-specific arguments typed only as Object; each branch casts them back, so their types
     * must match the kind.
     */
    public final Object subject;
    public final Object first;
    public final Object second;
    /** The scheduling callback of kind 10, told the outcome once the event is queued or refused. */
    public LambdaHandle callback;

    /**
     * Builds the kind 12 task that cancels work by name; the name goes into second and the runtime
     * into first.
     */
    public TaskRunnable(WorkDatabase workDatabase, String name, WorkRuntime workRuntime) {
        this.kind = 12;
        this.subject = workDatabase;
        this.second = name;
        this.first = workRuntime;
    }

    public void run() {
        switch (this.kind) {
            // Applies a remote SDP to the engine's peer connection; once the engine is closed this
            // branch does nothing.
            case 0:
                CallEngine callEngine = (CallEngine) this.subject;
                CallMessageType callMessageType = (CallMessageType) this.first;
                String sdp = (String) this.second;
                if (!callEngine.closed.get()) {
                    PeerConnection peerConnection = callEngine.peerConnection;
                    if (peerConnection == null) {
                        callEngine.fail("webrtc_not_started");
                        return;
                    }
                    SessionDescription.Type type;
                    // Only offers and answers are mapped to a description type; any other message
                    // type fails the engine instead of being applied.
                    switch (callMessageType) {
                        case OFFER:
                            type = SessionDescription.Type.OFFER;
                            break;
                        case ANSWER:
                            type = SessionDescription.Type.ANSWER;
                            break;
                        default:
                            callEngine.fail("webrtc_description_type_invalid");
                            return;
                    }
                    peerConnection.setRemoteDescription(new RemoteDescriptionObserver(callEngine, peerConnection, type), new SessionDescription(type, sdp));
                    return;
                }
                return;
            // Marks the remote description as set, then replays the ICE candidates queued on the
            // engine, oldest first through removeFirst.
            case 1:
                CallEngine callEngine2 = (CallEngine) this.subject;
                PeerConnection peerConnection2 = (PeerConnection) this.first;
                SessionDescription.Type type2 = (SessionDescription.Type) this.second;
                callEngine2.remoteDescriptionSet = true;
                ArrayDeque observationQueue = callEngine2.pendingCandidates;
                while (!observationQueue.isEmpty()) {
                    peerConnection2.addIceCandidate((IceCandidate) observationQueue.removeFirst());
                }
                // An offer needs a local answer. Audio reception is always requested, and video
                // only for video calls. An answer needs no further step here.
                if (type2 == SessionDescription.Type.OFFER) {
                    MediaConstraints mediaConstraints = new MediaConstraints();
                    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                    if (callEngine2.mediaKind == MediaKind.VIDEO) {
                        mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                    }
                    peerConnection2.createAnswer(new LocalSdpObserver(peerConnection2, callEngine2, CallMessageType.ANSWER), mediaConstraints);
                    return;
                }
                return;
            case 2:
                ActionModeHost actionModeHost = (ActionModeHost) this.subject;
                ActionItemCallback actionItemCallback = (ActionItemCallback) this.first;
                ActionSession actionSession = (ActionSession) this.second;
                // Type 1 is ActionMode.TYPE_FLOATING; the wrapper carries the item callback.
                ActionMode startActionMode = actionModeHost.view.startActionMode(new ActionModeWrapper(actionItemCallback), 1);
                Intrinsics.areEqual(actionModeHost.actionMode, startActionMode);
                // If the view does not start the mode, the session is closed so it is not left
                // open without one.
                if (startActionMode == null) {
                    actionSession.close();
                    return;
                }
                return;
            // Loads the emoji font provider; the executor is stored in the font state under its
            // lock before load starts and is also handed to the font callback.
            case 3:
                EmojiLoader emojiLoader = (EmojiLoader) this.subject;
                RetryHandler retryHandler = (RetryHandler) this.first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.second;
                try {
                    FontResult fontResult = IntClamp.loadFontProvider(emojiLoader.context);
                    if (fontResult == null) {
                        // Thrown only to reach the catch below, which reports the failure through
                        // the retry handler.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontState fontState = (FontState) fontResult.loader;
                    synchronized (fontState.lock) {
                        fontState.executor = threadPoolExecutor;
                    }
                    ((FontProvider) fontResult.loader).load(new FontCallback(retryHandler, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // On any failure, from lookup or from load, the error goes to the retry
                    // handler and the executor is shut down; on success the executor keeps running
                    // for the font callback.
                    retryHandler.onFailure(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            // Push-to-talk capture loop. It reads blocking PCM chunks of up to 640 samples, fails
            // on a dead or silent microphone and publishes an input level. It cuts the stream into
            // 320-sample frames for the encoder until the recorder is deactivated or 2,880,000
            // samples are taken.
            case 4:
                PttAudioRecorder pttAudioRecorder = (PttAudioRecorder) this.subject;
                PttSession pttSession = (PttSession) this.first;
                OpusVoiceEncoder opusVoiceEncoder = (OpusVoiceEncoder) this.second;
                Object element = pttSession.element;
                Intrinsics.checkNotNullExpressionValue(element, "element");
                AudioRecord audioRecord = (AudioRecord) element;
                // -16 is Process.THREAD_PRIORITY_AUDIO.
                android.os.Process.setThreadPriority(-16);
                short[] readBuffer = new short[640];
                short[] frame = new short[320];
                int totalSamples = 0;
                int framed = 0;
                int zeroRun = 0;
                try {
                    while (pttAudioRecorder.active.get() && totalSamples < 2880000) {
                        // Read mode 0 is AudioRecord.READ_BLOCKING.
                        int read = audioRecord.read(readBuffer, 0, 640, 0);
                        // -6 is AudioRecord.ERROR_DEAD_OBJECT, reported as a disconnect; other
                        // negative codes are generic read failures, and a zero-length read just
                        // loops again.
                        if (read == -6) {
                            throw new IllegalStateException("PTT microphone was disconnected");
                        } else if (read < 0) {
                            throw new IllegalStateException(("PTT microphone read failed: " + read).toString());
                        } else if (read != 0) {
                            if (!(read >= 0 && read <= 640)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // the run of zero samples is counted across reads
                            boolean hasSignal = true;
                            // The run is counted per sample but only checked after the whole
                            // chunk. A run that reaches 72,000 anywhere fails the read even if
                            // later samples are non-zero; for example, 71,900 carried zeros plus
                            // 100 leading zeros here reach 72,000.
                            for (int j = 0; j < read; j++) {
                                if (readBuffer[j] == 0) {
                                    zeroRun++;
                                } else {
                                    zeroRun = 0;
                                }
                                if (zeroRun >= 72000) {
                                    hasSignal = false;
                                }
                            }
                            if (!hasSignal) {
                                throw new IllegalStateException("PTT microphone input is unavailable");
                            }
                            Object gain = pttAudioRecorder.gainScale.get();
                            Intrinsics.checkNotNullExpressionValue(gain, "get(...)");
                            PttInputLevel inputLevel = AvatarBadge.normalizePcm(readBuffer, read, ((Number) gain).floatValue());
                            // The level is published only once elapsedRealtime has reached the
                            // time held in sampleCounter; before that the recorder reports a zero
                            // level and SILENT.
                            if (SystemClock.elapsedRealtime() >= pttAudioRecorder.sampleCounter.get()) {
                                pttAudioRecorder.mode.set(inputLevel);
                                pttAudioRecorder.level.set(IntClamp.clamp(inputLevel.rms, 0.0f, 1.0f));
                            } else {
                                pttAudioRecorder.level.set(0.0f);
                                pttAudioRecorder.mode.set(PttInputLevel.SILENT);
                            }
                            int offset = 0;
                            // Each step copies the smallest of three amounts: the room left in the
                            // frame, the unread part of the chunk and the room left under the cap.
                            // Example: with framed at 200 and a 640-sample read, the steps copy
                            // 120 (frame full, encoded), 320 (encoded) and 200, leaving framed at
                            // 200.
                            while (offset < read && totalSamples < 2880000) {
                                int min = Math.min(320 - framed, Math.min(read - offset, 2880000 - totalSamples));
                                int end = offset + min;
                                Arrays2.copyRange(framed, offset, end, readBuffer, frame);
                                framed += min;
                                totalSamples += min;
                                // The running sample count is published after every copied step,
                                // not only at frame boundaries.
                                pttAudioRecorder.state = totalSamples;
                                if (framed == 320) {
                                    opusVoiceEncoder.encode(frame, 320);
                                    // The frame is zeroed after each encode, so no old samples
                                    // remain in it.
                                    Arrays.fill(frame, 0, 320, (short) 0);
                                    framed = 0;
                                }
                                offset = end;
                            }
                        }
                    }
                    // A final partial frame is encoded with its true length rather than as a full
                    // 320-sample frame.
                    if (framed > 0) {
                        opusVoiceEncoder.encode(frame, framed);
                    }
                } catch (Throwable error) {
                    // Keeps only the first failure: the loop ends once the CAS stores this error
                    // or once another error is already stored.
                    AtomicReference failure = (AtomicReference) pttAudioRecorder.operation.failure;
                    while (!failure.compareAndSet(null, error) && failure.get() == null) {
                    }
                } finally {
                    // Clearing active on every exit path, failure included, marks the capture as
                    // stopped.
                    pttAudioRecorder.active.set(false);
                }
                return;
            // Voice message capture loop with the same shape as the push-to-talk one, but with
            // 1,920-sample reads, 960-sample frames, a 28,800,000-sample cap and no time-gated
            // level.
            case 5:
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.subject;
                AudioRecord audioRecord2 = (AudioRecord) this.first;
                OpusVoiceEncoder opusVoiceEncoder2 = (OpusVoiceEncoder) this.second;
                android.os.Process.setThreadPriority(-16);
                short[] readBuffer2 = new short[1920];
                short[] frame2 = new short[960];
                int totalSamples2 = 0;
                int framed2 = 0;
                int zeroRun2 = 0;
                try {
                    while (voiceRecorder.recording.get() && totalSamples2 < 28800000) {
                        // The requested length shrinks to the samples left under the cap, so the
                        // total never passes it and the framing loop needs no cap term.
                        int read2 = audioRecord2.read(readBuffer2, 0, Math.min(1920, 28800000 - totalSamples2), 0);
                        if (read2 == -6) {
                            throw new IllegalStateException("Microphone device was disconnected");
                        } else if (read2 < 0) {
                            throw new IllegalStateException(("Microphone read failed: " + read2).toString());
                        } else if (read2 != 0) {
                            if (!(read2 >= 0 && read2 <= 1920)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // the run of zero samples is counted across reads
                            boolean hasSignal2 = true;
                            for (int j = 0; j < read2; j++) {
                                if (readBuffer2[j] == 0) {
                                    zeroRun2++;
                                } else {
                                    zeroRun2 = 0;
                                }
                                if (zeroRun2 >= 72000) {
                                    hasSignal2 = false;
                                }
                            }
                            if (!hasSignal2) {
                                throw new IllegalStateException("Microphone input was muted by privacy controls");
                            }
                            // The level is the RMS of the chunk, with samples scaled by 32767 and
                            // clamped to [0, 1]; for example, every sample at 16,383 gives about
                            // 0.5.
                            double sumOfSquares = 0.0d;
                            for (int j = 0; j < read2; j++) {
                                double sample = ((double) readBuffer2[j]) / 32767.0d;
                                sumOfSquares += sample * sample;
                            }
                            voiceRecorder.levelRef.set(IntClamp.clamp((float) Math.sqrt(sumOfSquares / ((double) read2)), 0.0f, 1.0f));
                            int offset2 = 0;
                            while (offset2 < read2) {
                                int min2 = Math.min(960 - framed2, read2 - offset2);
                                int end2 = offset2 + min2;
                                Arrays2.copyRange(framed2, offset2, end2, readBuffer2, frame2);
                                framed2 += min2;
                                totalSamples2 += min2;
                                voiceRecorder.sampleCount = totalSamples2;
                                if (framed2 == 960) {
                                    opusVoiceEncoder2.encode(frame2, 960);
                                    Arrays.fill(frame2, 0, 960, (short) 0);
                                    framed2 = 0;
                                }
                                offset2 = end2;
                            }
                        }
                    }
                    if (framed2 > 0) {
                        opusVoiceEncoder2.encode(frame2, framed2);
                    }
                } catch (Throwable error) {
                    // As in the push-to-talk loop, the first failure wins, and recording is
                    // cleared in finally either way.
                    AtomicReference failure2 = (AtomicReference) voiceRecorder.pendingChunk.value;
                    while (!failure2.compareAndSet(null, error) && failure2.get() == null) {
                    }
                } finally {
                    voiceRecorder.recording.set(false);
                }
                return;
            // Runs the continuation unless the flag is set, then completes the callback with null
            // or fails it with the thrown error; when the flag is set, the callback is left
            // untouched.
            case 6:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.subject;
                ResultCallback resultCallback = (ResultCallback) this.first;
                SignalWorkContinuation signalWorkContinuation = (SignalWorkContinuation) this.second;
                if (!atomicBoolean.get()) {
                    try {
                        signalWorkContinuation.invoke();
                        resultCallback.complete(null);
                        return;
                    } catch (Throwable error) {
                        resultCallback.fail(error);
                        return;
                    }
                } else {
                    return;
                }
            // Same guard as kind 6, but the callback completes with the function's return value.
            case 7:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.subject;
                ResultCallback resultCallback2 = (ResultCallback) this.first;
                Function0 function0 = (Function0) this.second;
                if (!atomicBoolean2.get()) {
                    try {
                        resultCallback2.complete(function0.invoke());
                        return;
                    } catch (Throwable error) {
                        resultCallback2.fail(error);
                        return;
                    }
                } else {
                    return;
                }
            // Completion listener for a launched worker: reads its reschedule result, then updates
            // the scheduler and notifies listeners under the scheduler lock.
            case 8:
                WorkScheduler workScheduler = (WorkScheduler) this.subject;
                WorkFuture workFuture = (WorkFuture) this.first;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.second;
                boolean reschedule = true;
                try {
                    // If waiting is interrupted or the work failed, reschedule keeps its default
                    // of true.
                    reschedule = ((Boolean) workFuture.future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (workScheduler.lock) {
                    WorkGenerationalId workId = CloseUtil.generationalId(workerWrapper.workSpec);
                    String workSpecId = workId.id;
                    // The entry is removed only if it still belongs to this wrapper, so a
                    // different wrapper registered under the same id is left in place.
                    if (workScheduler.runningWork(workSpecId) == workerWrapper) {
                        workScheduler.removeRunning(workSpecId);
                    }
                    WorkLog.get().debug(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is still held.
                    Iterator it = workScheduler.listeners.iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(workId, reschedule);
                    }
                }
                return;
            // Starts a pending work request: looks up its spec, then joins an already running
            // execution, hands the id to a kind 12 MultiTaskRunnable, or launches a new worker.
            case 9:
                EnqueueRequest enqueueRequest = (EnqueueRequest) this.subject;
                PendingWork pendingWork = (PendingWork) this.first;
                WorkScheduler workScheduler2 = (WorkScheduler) enqueueRequest.scheduler;
                WorkGenerationalId workId2 = pendingWork.workSpec;
                String workSpecId2 = workId2.id;
                ArrayList arrayList = new ArrayList();
                // The record is read inside a database transaction; the list passed to the query
                // is later handed to the new worker's MediaSyncProvider.
                WorkSpecRecord workSpecRecord = (WorkSpecRecord) workScheduler2.database.runInTransaction(new RecordQuery(workScheduler2, arrayList, workSpecId2, 1));
                // With no stored spec the request does not run, and the id goes to the kind 12
                // task on the executor.
                if (workSpecRecord == null) {
                    WorkLog.get().warning(WorkScheduler.TAG, "Didn't find WorkSpec for id " + workId2);
                    ((TaskExecutor) workScheduler2.taskExecutor.executor).execute(new MultiTaskRunnable(12, workScheduler2, workId2));
                    return;
                }
                synchronized (workScheduler2.lock) {
                    boolean running;
                    synchronized (workScheduler2.lock) {
                        running = workScheduler2.runningWork(workSpecId2) != null;
                    }
                    if (running) {
                        Set set = (Set) workScheduler2.dependentsByWork.get(workSpecId2);
                        // The first dependent's generation is checked against the request's: a
                        // match joins the existing set, and a different generation goes to the
                        // kind 12 task.
                        if (((PendingWork) set.iterator().next()).workSpec.generation == workId2.generation) {
                            set.add(pendingWork);
                            WorkLog.get().debug(WorkScheduler.TAG, "Work " + workId2 + " is already enqueued for processing");
                        } else {
                            ((TaskExecutor) workScheduler2.taskExecutor.executor).execute(new MultiTaskRunnable(12, workScheduler2, workId2));
                        }
                        return;
                    } else if (workSpecRecord.generation != workId2.generation) {
                        ((TaskExecutor) workScheduler2.taskExecutor.executor).execute(new MultiTaskRunnable(12, workScheduler2, workId2));
                        return;
                    } else {
                        MediaSyncProvider mediaSyncProvider = new MediaSyncProvider(workScheduler2.appContext, workScheduler2.clock, workScheduler2.taskExecutor, workScheduler2, workScheduler2.database, workSpecRecord, arrayList);
                        WorkerWrapper workerWrapper2 = new WorkerWrapper(mediaSyncProvider);
                        TaskDispatcher taskDispatcher = (TaskDispatcher) workerWrapper2.context.dispatcher;
                        IoDispatcher job = JobFactory.newJob();
                        // Launches the worker coroutine as a future on the wrapper's dispatcher
                        // combined with a new job.
                        WorkFuture launched = RetryHandler.launchFuture(PainterResources.combine(taskDispatcher, job), new WorkerCoroutine(workerWrapper2, null, 1));
                        // A kind 8 task listens on the future, so completion clears the running
                        // entry and notifies the listeners.
                        TaskRunnable taskRunnable = new TaskRunnable(workScheduler2, launched, workerWrapper2, 8);
                        TaskExecutor taskExecutor = (TaskExecutor) workScheduler2.taskExecutor.executor;
                        launched.future.addListener(taskRunnable, taskExecutor);
                        // The wrapper and a new dependents set holding only this request are both
                        // stored under the spec id.
                        workScheduler2.wrappers.put(workSpecId2, workerWrapper2);
                        HashSet hashSet = new HashSet();
                        hashSet.add(pendingWork);
                        workScheduler2.dependentsByWork.put(workSpecId2, hashSet);
                    }
                }
                WorkLog.get().debug(WorkScheduler.TAG, WorkScheduler.class.getSimpleName() + ": processing " + workId2);
                return;
            // Routes one event to its named transport backend; the payload is encoded by that
            // backend before being queued as a delivery task.
            case 10:
                TransportRouter transportRouter = (TransportRouter) this.subject;
                EventEnvelope eventEnvelope = (EventEnvelope) this.first;
                String backendName = eventEnvelope.backendName;
                EventPayload eventPayload = (EventPayload) this.second;
                Logger logger = TransportRouter.logger;
                try {
                    TransportBackend backend = transportRouter.registry.find(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // the error is handed to the callback, not thrown
                        this.callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        EventPayload encoded = ((TransportImpl) backend).encode(eventPayload);
                        QueueHandle queueHandle = transportRouter.queue;
                        ((TaskQueue) queueHandle).enqueue(new DeliveryTask(transportRouter, eventEnvelope, encoded, 1));
                        // Null tells the callback that the event was queued.
                        this.callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // Lookup or encode errors are logged and handed to the callback; the event is
                    // dropped without being queued.
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                }
                return;
            // The completer is signalled in finally, so it completes even when handling throws;
            // the exception still propagates out of run.
            case 11:
                IntentHandler intentHandler = (IntentHandler) this.subject;
                Intent intent = (Intent) this.first;
                Completer completer = (Completer) this.second;
                try {
                    intentHandler.handle(intent);
                    return;
                } finally {
                    completer.complete(null);
                }
            // Looks up the ids stored for this work name and cancels each through the runtime; an
            // empty result cancels nothing.
            case 12:
                WorkDatabase workDatabase = (WorkDatabase) this.subject;
                String workName = (String) this.second;
                WorkRuntime workRuntime = (WorkRuntime) this.first;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                Intrinsics.checkNotNullParameter(workName, "name");
                List list = (List) ExpiryCalculator.runQuery(workSpecDao.roomDatabase, true, false, new LookupRequest(workName, 7));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    WorkCanceller.cancel(workRuntime, (String) it2.next());
                }
                return;
            case 13:
                OfflineManager offlineManager = (OfflineManager) this.subject;
                OfflinePackPauseCallback offlinePackPauseCallback = (OfflinePackPauseCallback) this.first;
                OfflineRegion[] offlineRegionArr = (OfflineRegion[]) this.second;
                // The file source is deactivated before the callback receives the regions, and the
                // same happens before the errors in the next two branches.
                offlineManager.fileSource.deactivate();
                offlinePackPauseCallback.onList(offlineRegionArr);
                return;
            case 14:
                OfflineManager offlineManager2 = (OfflineManager) this.subject;
                OfflinePackPauseCallback offlinePackPauseCallback2 = (OfflinePackPauseCallback) this.first;
                String errorMessage = (String) this.second;
                offlineManager2.fileSource.deactivate();
                offlinePackPauseCallback2.onError(errorMessage);
                return;
            // Any other kind reports an ambient cache error in the same way.
            default:
                OfflineManager offlineManager3 = (OfflineManager) this.subject;
                AmbientCacheCallback ambientCacheCallback = (AmbientCacheCallback) this.first;
                String errorMessage2 = (String) this.second;
                offlineManager3.fileSource.deactivate();
                ambientCacheCallback.onError(errorMessage2);
                return;
        }
    }

    /**
     * General constructor: the caller picks the kind and must supply arguments of the types that
     * branch casts to; callback stays null, which the kind 10 branch calls.
     */
    public TaskRunnable(Object subject, Object first, Object second, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 10 constructor, the only constructor that sets the callback the routing branch reports
     * to.
     */
    public TaskRunnable(TransportRouter transportRouter, EventEnvelope eventEnvelope, LambdaHandle lambdaHandle, EventPayload eventPayload) {
        this.kind = 10;
        this.subject = transportRouter;
        this.first = eventEnvelope;
        this.second = eventPayload;
        this.callback = lambdaHandle;
    }
}
