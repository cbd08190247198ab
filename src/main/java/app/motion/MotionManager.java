/*
 * Drives motion detection for a signed-in session: reportActivity and startClassifier lazily
 * create and start one shared MotionSensorManager and, where permission allows, register
 * activity-transition updates that broadcast to MotionActivityTransitionReceiver, while stop tears
 * both down and clears the stored classification state. Registration state lives in static
 * volatile fields written by startClassifier, stop and MotionDatabaseCallback.onError, and the
 * sensor manager is created, armed and dropped under the INSTANCE monitor. reduce is a static
 * state machine that reads no MotionManager fields and moves a MotionSnapshot between PASSIVE,
 * CANDIDATE and ACTIVE for each MotionEvent, with withActiveState as its shared step into ACTIVE.
 * reportActivity and reportStationary turn events into work data for enqueueMotionWork, which does
 * nothing without a session.
 */
package app.motion;

import app.calls.CallList;
import app.chat2.AccountSessionStore;
import app.chat2.ActivityLauncher;
import app.chat2.ClassificationStore;
import app.chat2.DataBuilder;
import app.checks.Preconditions;
import app.client.ClientCallbacks;
import app.client.ClientProvider;
import app.client.ClientSettings;
import app.client.DefaultSettings;
import app.jvm.Intrinsics;
import app.lang.NoWhenBranchException;
import app.operations.RequestOperation;
import app.pending.PendingCallback;
import app.requests.TaskRequestBuilder;
import app.results.ResultKt;
import app.retry.RetryHandler;
import app.support.Pair;
import app.support.Result;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.threads.Executor;
import app.work.ChecksumInfo;
import app.work.ExistingWorkPolicy;
import app.work.OneTimeWorkRequest;
import app.work.OneTimeWorkRequestBuilder;
import app.work.WorkData;
import app.work.WorkRequestBuilder;
import app.workimpl.WorkManager;
import app.activity.ActivityRecognitionRequest;
import app.activity.ActivityType;
import app.activity.ActivityTypes;
import app.callbacks.ActivityListener;
import app.recognition.ActivityRecognitionClient;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.rennolia.app.motion.MotionActivityTransitionReceiver;
import com.rennolia.app.motion.MotionTelemetryEventWorker;

import java.util.Iterator;

public final class MotionManager {
    /**
     * Singleton whose monitor guards creation, arming and teardown of detector through the
     * synchronized(this) blocks in the instance methods.
     */
    public static final MotionManager INSTANCE = new MotionManager();
    /**
     * Shared sensor manager; null until startClassifier creates it for a session and again after
     * stop, so each user reads it and checks for null under the INSTANCE lock.
     */
    public static volatile MotionSensorManager detector;

    /**
     * True once a transition registration has been requested for classifierMode; set before the
     * task completes and reset by stop or by the failure listener, so a failed registration can be
     * retried.
     */
    public static volatile boolean classifierActive;
    public static volatile FallbackMode classifierMode;

    // Moves the snapshot into the active state; an activity transition also marks the start
    // of sustained activity if none is recorded yet.
    public static MotionSnapshot withActiveState(MotionSnapshot snapshot, long occurredAtMs, MotionEventSource source) {
        Long activityRecordedAtMs = snapshot.sustainedActivitySinceMs;
        // Example: with no recorded start and an ACTIVITY_TRANSITION at 5,000, the start becomes
        // 5,000; any other source keeps whatever value is already recorded, including null.
        Long quiescentSinceMs = source == MotionEventSource.ACTIVITY_TRANSITION
                ? Long.valueOf(activityRecordedAtMs != null ? activityRecordedAtMs : occurredAtMs)
                : activityRecordedAtMs;
        return MotionSnapshot.copy(
                snapshot,
                MotionState.ACTIVE,
                null,
                null,
                occurredAtMs,
                source,
                quiescentSinceMs,
                null,
                null,
                128
        );
    }

    // Applies one motion event to the current snapshot and returns the resulting state.
    public static MotionPolicyResult reduce(MotionSnapshot snapshot, MotionEvent motionEvent) {
        // The boolean passed to each MotionPolicyResult is true only when the snapshot newly
        // becomes ACTIVE, either a weak signal confirming a candidate or a strong source while not
        // already ACTIVE; every other outcome passes false.
        final MotionState state2 = snapshot.state;
        final Long occurredToStationary = snapshot.stationarySinceMs;
        final Long activitySinceMs = snapshot.candidateStartedAtMs;
        final Long activityEndedSinceMs = snapshot.lastActivityAtMs;
        final MotionState state = snapshot.state;
        final MotionEvent locationLeaseRenewalClock = motionEvent;
        if (locationLeaseRenewalClock instanceof ActivityEvent) {
            boolean state2Added = false;
            // Screen and user-presence signals never change motion state; the snapshot comes back
            // as is.
            if (((ActivityEvent) locationLeaseRenewalClock).source == MotionEventSource.USER_INTERACTION
                    || ((ActivityEvent) locationLeaseRenewalClock).source == MotionEventSource.SCREEN_ON
                    || ((ActivityEvent) locationLeaseRenewalClock).source == MotionEventSource.USER_PRESENT) {
                return new MotionPolicyResult(snapshot, false, 6);
            }
            // Sources outside this set of four are weak and must repeat within a candidate window
            // before the snapshot becomes ACTIVE, whereas the four listed here go straight to the
            // ACTIVE return at the end of this branch.
            if (((ActivityEvent) locationLeaseRenewalClock).source != MotionEventSource.SIGNIFICANT_MOTION
                    && ((ActivityEvent) locationLeaseRenewalClock).source != MotionEventSource.MOTION_DETECT
                    && ((ActivityEvent) locationLeaseRenewalClock).source != MotionEventSource.ACTIVITY_TRANSITION
                    && ((ActivityEvent) locationLeaseRenewalClock).source != MotionEventSource.SUSTAINED_STEP_MOTION) {
                // While already ACTIVE, a weak signal only refreshes the activity time and source
                // through withActiveState and reports no new activation.
                if (state == MotionState.ACTIVE) {
                    return new MotionPolicyResult(withActiveState(snapshot, ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs, ((ActivityEvent) locationLeaseRenewalClock).source), state2Added, 6);
                }
                // A weak signal confirms a candidate only within 90 s of its start and at least 2 s after the last one.
                if (state == MotionState.CANDIDATE && activitySinceMs != null && ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs >= activitySinceMs && ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs - activitySinceMs <= 90000L) {
                    // Example: with a reference of 10,000 (the last activity time, or the
                    // candidate start if none), a weak event at 11,500 is under 2,000 ms later and
                    // is ignored, one at 13,000 activates, and one at 101,000 is past the 90,000
                    // ms window and opens a new candidate instead.
                    final long referenceInstanceId = activityEndedSinceMs != null ? activityEndedSinceMs : activitySinceMs;
                    if (((ActivityEvent) locationLeaseRenewalClock).occurredAtMs - referenceInstanceId < 2000L) {
                        // Returning the unchanged snapshot leaves the reference time as it was, so
                        // rapid signals under 2 s apart still activate once 2 s have passed since
                        // the reference.
                        return new MotionPolicyResult(snapshot, state2Added, 6);
                    }
                    return new MotionPolicyResult(withActiveState(snapshot, ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs, ((ActivityEvent) locationLeaseRenewalClock).source), true, 4);
                }
                // Reached from PASSIVE, from a candidate with no start time, or when the event
                // falls before the candidate start or more than 90 s after it: a fresh CANDIDATE
                // is opened at this event's time and source.
                return new MotionPolicyResult(MotionSnapshot.copy(
                        snapshot,
                        MotionState.CANDIDATE,
                        ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs,
                        ((ActivityEvent) locationLeaseRenewalClock).source,
                        ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs,
                        ((ActivityEvent) locationLeaseRenewalClock).source,
                        null,
                        null,
                        null,
                        128
                ), state2Added, 6);
            }
            // Strong sources activate at once; the flag is false when the snapshot was already
            // ACTIVE, so repeated strong events don't count as new activations.
            return new MotionPolicyResult(
                    withActiveState(snapshot, ((ActivityEvent) locationLeaseRenewalClock).occurredAtMs, ((ActivityEvent) locationLeaseRenewalClock).source),
                    state != MotionState.ACTIVE,
                    4
            );
        }
        if (locationLeaseRenewalClock instanceof StationaryEvent) {
            switch (state2) {
                case PASSIVE:
                    return new MotionPolicyResult(snapshot, false, 6);
                // A stationary report cancels an unconfirmed candidate outright, returning a
                // cleared PASSIVE copy.
                case CANDIDATE:
                    return new MotionPolicyResult(MotionSnapshot.copy(
                            snapshot,
                            MotionState.PASSIVE,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            152
                    ), false, 2);
                case ACTIVE:
                    // An ACTIVE snapshot stays active but records when stillness began; an
                    // existing stationary time is kept, so repeated stationary events don't push
                    // back the 10-minute lapse applied on ticks.
                    return new MotionPolicyResult(MotionSnapshot.copy(
                            snapshot,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            occurredToStationary != null ? occurredToStationary : ((StationaryEvent) locationLeaseRenewalClock).occurredAtMs,
                            null,
                            159
                    ), false, 6);
                default:
                    throw new NoWhenBranchException();
            }
        } else if (locationLeaseRenewalClock instanceof TickEvent) {
            boolean candidateSettled = false;
            if (state2 == MotionState.CANDIDATE && activitySinceMs != null) {
                long candidateStartedMs = activitySinceMs;
                // A candidate also ends if the tick predates its start, which covers a clock moved
                // backwards, as well as once 90 s pass without confirmation.
                if (((TickEvent) locationLeaseRenewalClock).occurredAtMs < candidateStartedMs
                        || ((TickEvent) locationLeaseRenewalClock).occurredAtMs - candidateStartedMs >= 90000L) {
                    candidateSettled = true;
                }
            }
            // Activity lapses 10 min after becoming stationary, otherwise 18 min after the last activity.
            Long candidateStartMs2 = occurredToStationary != null ? occurredToStationary : activityEndedSinceMs;
            // Example: stationary since 1,000,000 and a tick at 1,600,000 gives 600,000 ≥ 600,000,
            // so the snapshot returns to PASSIVE; with no stationary time and last activity at
            // 1,000,000, the tick must reach 2,080,000.
            long currentStartMs = occurredToStationary != null ? 600000L : 1080000L;
            boolean activitySettled = false;
            // An ACTIVE snapshot with neither timestamp never lapses on a tick, and a tick earlier
            // than the reference is ignored rather than counted as elapsed time.
            if (state2 == MotionState.ACTIVE && candidateStartMs2 != null) {
                long candidateStartMs = candidateStartMs2;
                if (((TickEvent) locationLeaseRenewalClock).occurredAtMs >= candidateStartMs
                        && ((TickEvent) locationLeaseRenewalClock).occurredAtMs - candidateStartMs >= currentStartMs) {
                    activitySettled = true;
                }
            }
            // Both kinds of lapse produce the same cleared PASSIVE copy as the
            // stationary-candidate case.
            return !candidateSettled && !activitySettled
                    ? new MotionPolicyResult(snapshot, false, 6)
                    : new MotionPolicyResult(MotionSnapshot.copy(
                    snapshot,
                    MotionState.PASSIVE,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    152
            ), false, 2);
        } else if (locationLeaseRenewalClock instanceof TelemetrySentEvent) {
            // Stamps the send time into the one copy slot no other branch fills; this outcome
            // never reports a new activation.
            return new MotionPolicyResult(MotionSnapshot.copy(
                    snapshot,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((TelemetrySentEvent) locationLeaseRenewalClock).occurredAtMs,
                    127
            ), false, 6);
        } else if (!(locationLeaseRenewalClock instanceof LeaseRenewalEvent)) {
            throw new NoWhenBranchException();
        } else if (state2 == MotionState.ACTIVE && ((LeaseRenewalEvent) locationLeaseRenewalClock).source == MotionEventSource.LOCATION_DISPLACEMENT) {
            return new MotionPolicyResult(MotionSnapshot.copy(
                    snapshot,
                    null,
                    null,
                    null,
                    ((LeaseRenewalEvent) locationLeaseRenewalClock).occurredAtMs,
                    ((LeaseRenewalEvent) locationLeaseRenewalClock).source,
                    null,
                    null,
                    null,
                    167
            ), false, 6);
        } else {
            return new MotionPolicyResult(snapshot, false, 6);
        }
    }

    /**
     * Starts the classifier first so that, for a signed-in session, a detector exists to be armed;
     * then queues an activity telemetry event stamped with the current wall-clock time.
     */
    public final void reportActivity(Context context, MotionEventSource motionEventSource) {
        Intrinsics.checkNotNullParameter(motionEventSource, "source");
        startClassifier(context, true);
        synchronized (this) {
            MotionSensorManager currentDetector = detector;
            if (currentDetector != null) {
                // Arming runs under the INSTANCE lock so it can't interleave with stop nulling the
                // detector.
                currentDetector.armForSource(motionEventSource);
            }
        }
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("motion-event", "activity");
        String sourceName = motionEventSource.name();
        pairs[1] = new Pair("motion-source", sourceName);
        Long occurredAt = System.currentTimeMillis();
        pairs[2] = new Pair("motion-at", occurredAt);
        DataBuilder dataBuilder = new DataBuilder(2);
        // Each pair is stored under its string key, giving the worker the keys motion-event,
        // motion-source and motion-at.
        for (int i = 0; i < 3; i++) {
            Pair pair = pairs[i];
            String key = (String) pair.first;
            dataBuilder.put(pair.second, key);
        }
        enqueueMotionWork(context, dataBuilder.build());
    }

    /**
     * Does nothing without an account session. The z flag only decides whether RetryHandler is
     * scheduled, and only on the call that creates the detector.
     */
    public final void startClassifier(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        boolean commit;

        Object openActivityHolder = AccountSessionStore.SESSION_LOCK;
        if (new AccountSessionStore(applicationContext).getSession() != null) {
            int i = 0;
            synchronized (this) {
                // Check-and-create under the lock keeps a single detector even when several
                // callers race; i records whether this call created it.
                if (detector == null) {
                    MotionSensorManager createMotionDetector = new MotionSensorManager(applicationContext);
                    createMotionDetector.start();
                    detector = createMotionDetector;
                    i = 1;
                }
            }
            synchronized (this) {
                MotionSensorManager currentDetector = detector;
                if (currentDetector != null) {
                    currentDetector.hasActiveSources();
                }
            }
            FallbackMode fallbackMode = FallbackMode.FULL_FALLBACK;
            int i3 = Build.VERSION.SDK_INT;
            // Registration needs ACTIVITY_RECOGNITION only from API 29; below that it is attempted
            // without a permission check.
            if (i3 < 29 || applicationContext.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") == 0) {
                boolean shouldRegister;
                synchronized (this) {
                    // Check-and-set under the lock so only one caller registers for a given mode;
                    // the flags are set before the async task finishes, and MotionDatabaseCallback
                    // resets them if it fails.
                    shouldRegister = !classifierActive || classifierMode != fallbackMode;
                    if (shouldRegister) {
                        classifierActive = true;
                        classifierMode = fallbackMode;
                    }
                }
                if (shouldRegister) {
                    CallList arrayList = ChecksumInfo.newList();
                    // Each listed type, then type 3, is added with the same second argument 0, and
                    // the list is made unmodifiable before it goes into the request.
                    Iterator iterator = ChecksumInfo.asList(new Integer[]{7, 8, 1, 0}).iterator();
                    while (iterator.hasNext()) {
                        int intValue = ((Number) iterator.next()).intValue();
                        ActivityType.check(0);
                        Preconditions.require("Activity type not set.", intValue != -1);
                        arrayList.add(new ActivityType(intValue, 0));
                    }
                    ActivityType.check(0);
                    arrayList.add(new ActivityType(3, 0));
                    CallList arrayList2 = ChecksumInfo.toUnmodifiable(arrayList);
                    int i4 = ActivityTypes.DEFAULT_MASK;
                    Object apiClient = ActivityRecognitionClient.DEFAULT_KEY;
                    ClientSettings clientSettings = DefaultSettings.DEFAULT;
                    ClientCallbacks clientCallbacks = ClientCallbacks.DEFAULT;
                    ClientProvider activityRecognitionClient = new ActivityRecognitionClient(applicationContext, apiClient, clientSettings, clientCallbacks);
                    ActivityRecognitionRequest activityRecognitionRequestNew = new ActivityRecognitionRequest(arrayList2, null, null, null);
                    // Component, action, request code 4821 and flags must match those in stop,
                    // because removal there identifies this registration by an equal
                    // PendingIntent.
                    Intent transitionIntent = new Intent(applicationContext, MotionActivityTransitionReceiver.class).setAction("com.rennolia.app.MOTION_ACTIVITY_TRANSITION");
                    PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 4821, transitionIntent, 167772160);
                    Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                    activityRecognitionRequestNew.executor = activityRecognitionClient.executor;
                    TaskRequestBuilder taskRequestBuilderCreate = TaskRequestBuilder.create();
                    taskRequestBuilderCreate.operation = new RequestOperation(17, activityRecognitionRequestNew, broadcast);
                    taskRequestBuilderCreate.requestCode = 2405;
                    // Success goes to ActivityListener and failure to MotionDatabaseCallback, both
                    // on the main executor.
                    Task<?> taskRequestUpdates = activityRecognitionClient.requestUpdates(1, taskRequestBuilderCreate.build());
                    ActivityListener activityListener = new ActivityListener(6, new ActivityLauncher(applicationContext, 1));
                    Executor mainExecutor = TaskExecutors.MAIN;
                    taskRequestUpdates.addOnSuccessListener(mainExecutor, activityListener);
                    taskRequestUpdates.addOnFailureListener(mainExecutor, new MotionDatabaseCallback(applicationContext));
                }
            } else {
                // Without the permission the capability is persisted as confirmed but unavailable,
                // the same record MotionDatabaseCallback writes after a failed registration; a
                // failed commit throws.
                SharedPreferences activityRecognizerPrefs = applicationContext.getApplicationContext().getSharedPreferences("blooming-k-motion-classification-v1", 0);
                if (activityRecognizerPrefs.getBoolean("confirmed", false) && activityRecognizerPrefs.getBoolean("available", false)) {
                }
                commit = activityRecognizerPrefs.edit().putBoolean("confirmed", true).putBoolean("available", false).commit();
                if (!commit) {
                    throw new IllegalStateException("Activity classification capability could not be persisted");
                }
            }

            // RetryHandler is scheduled only on the call that created the detector and only if the
            // caller asked for it.
            if (i != 0 && z) {
                RetryHandler.schedule(applicationContext);
            }
        }
    }

    /**
     * Tears down in a fixed order: detector, transition registration, flags, then stored
     * classification data. Errors while submitting the removal are caught and logged, so local
     * state is still cleared.
     */
    public final void stop(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (this) {
            MotionSensorManager currentDetector = detector;
            if (currentDetector != null) {
                currentDetector.stop();
            }
            detector = null;
        }
        if (Build.VERSION.SDK_INT < 29 || applicationContext.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") == 0) {
            // Removes the activity transition updates registered in startClassifier.
            Object thWrapFailure;
            try {
                int i = ActivityTypes.DEFAULT_MASK;
                Object apiClient = ActivityRecognitionClient.DEFAULT_KEY;
                ClientSettings clientSettings = DefaultSettings.DEFAULT;
                ClientCallbacks clientCallbacks = ClientCallbacks.DEFAULT;
                ClientProvider activityRecognitionClient = new ActivityRecognitionClient(applicationContext, apiClient, clientSettings, clientCallbacks);
                Intent transitionIntent = new Intent(applicationContext, MotionActivityTransitionReceiver.class).setAction("com.rennolia.app.MOTION_ACTIVITY_TRANSITION");
                PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 4821, transitionIntent, 167772160);
                Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                TaskRequestBuilder taskRequestBuilderCreate = TaskRequestBuilder.create();
                // A PendingCallback wrapping the same broadcast takes the place of the
                // registration operation; the equal PendingIntent is what ties this call to that
                // registration.
                taskRequestBuilderCreate.operation = new PendingCallback(20, broadcast);
                taskRequestBuilderCreate.requestCode = 2406;
                thWrapFailure = activityRecognitionClient.requestUpdates(1, taskRequestBuilderCreate.build());
            } catch (Throwable th) {
                // Any exception while building or submitting the request is wrapped as a failed
                // result instead of propagating.
                thWrapFailure = ResultKt.wrapFailure(th);
            }
            Throwable thExceptionOrNull = Result.exceptionOrNull(thWrapFailure);
            if (thExceptionOrNull != null) {
                Log.w("BloomingKMotion", "Activity transition cleanup was rejected", thExceptionOrNull);
            }
        }
        // Flags are cleared even if removal failed, so a later startClassifier registers again.
        classifierActive = false;
        classifierMode = null;
        Intrinsics.checkNotNull(applicationContext);
        ClassificationStore classificationStore = new ClassificationStore(applicationContext, 1);
        synchronized (classificationStore) {
            classificationStore.preferences.edit().clear().commit();
        }
        SharedPreferences openActivityHolder2 = applicationContext.getApplicationContext().getSharedPreferences("blooming-k-motion-classification-v1", 0);
        // A failed commit of the capability record throws IllegalStateException.
        if (!openActivityHolder2.edit().clear().commit()) {
            throw new IllegalStateException("Activity classification capability could not be cleared");
        }
    }

    /**
     * Drops the event when no account session exists; otherwise builds a one-time
     * MotionTelemetryEventWorker request carrying the data and enqueues it under the single unique
     * name blooming-k-motion-events with APPEND_OR_REPLACE, so events from both report methods
     * share one chain.
     */
    public static void enqueueMotionWork(Context context, WorkData workData) {
        Object openActivityHolder = AccountSessionStore.SESSION_LOCK;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (new AccountSessionStore(applicationContext).getSession() == null) {
            return;
        }
        WorkRequestBuilder workRequestBuilder = new OneTimeWorkRequestBuilder(MotionTelemetryEventWorker.class);
        workRequestBuilder.workSpec.inputData = workData;
        OneTimeWorkRequest workRequestBuild = (OneTimeWorkRequest) workRequestBuilder.build();
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        WorkManager workManager = WorkManager.getInstance(applicationContext2);
        workManager.enqueueUniqueWork("blooming-k-motion-events", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequestBuild);
    }

    /**
     * Unlike reportActivity, this neither starts the classifier nor arms the detector; it only
     * queues a stationary event with its source and the current time.
     */
    public static void reportStationary(Context context, MotionEventSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("motion-event", "stationary");
        String sourceName = source.name();
        pairs[1] = new Pair("motion-source", sourceName);
        Long occurredAt = System.currentTimeMillis();
        pairs[2] = new Pair("motion-at", occurredAt);
        DataBuilder dataBuilder = new DataBuilder(2);
        for (int i = 0; i < 3; i++) {
            Pair pair = pairs[i];
            String key = (String) pair.first;
            dataBuilder.put(pair.second, key);
        }
        enqueueMotionWork(context, dataBuilder.build());
    }
}
