/*
 * Runs one of several app-level side effects chosen by the taskId given at construction, reachable
 * through both invoke and a(). Ids 0 to 4 handle local state: id 0 merges account-cleanup results
 * with the no-backup archive, id 1 tears down an audio call and its background services, id 2
 * clears that archive, and ids 3 and 4 wipe notifications and two preference files. Id 5 validates
 * a downloaded update off the main thread. Ids 6, 7 and 9 open system settings screens, and id 8
 * re-requests location-related permissions. Id 10 plays the start cue, and any other id plays the
 * stop cue.
 */
package app.chat2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.rennolia.app.MainActivity;
import com.rennolia.app.call.AudioCallForegroundService;
import com.rennolia.app.service.SignalPollingService;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.alert.PollingServiceController;
import app.alert.PushRegistrar;
import app.api.ApiClient;
import app.battery.BackgroundWorkHealth;
import app.battery.BackgroundWorkSettingsTarget;
import app.battery.OemFamily;
import app.battery.RuntimeRequestState;
import app.battery.SettingsRoute;
import app.battery.SortingComparator;
import app.cache.CacheStore;
import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallSessionManager;
import app.call.ObservationFlusher;
import app.call.PendingTasks;
import app.call.PeerLinkStateCompanion;
import app.call.SignalGate;
import app.chat3.PlaybackCommand;
import app.chat3.SharingUi;
import app.common.ResultSupport;
import app.flow.CasLongCounter;
import app.motion.MotionManager;
import app.recovery.RecoveryScheduler;
import app.retry.RetryHandler;
import app.archive.ArchiveOperation;
import app.support.IceConfigResult;
import app.text.StringNumbers;
import app.text.StringUtils;
import app.util.TimeUtils;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

public final class BackgroundTask implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }

    /**
     * Selects the branch invoke runs; values outside 0 to 10 fall through to the stop-cue branch.
     */
    public final int taskId;

    /**
     * Context every branch works from; several branches switch to its application context, while
     * the settings launches use it directly.
     */
    public final Context context;

    public BackgroundTask(Context context, int i) {
        this.taskId = i;
        this.context = context;
    }

    /**
     * Dispatches on taskId on every call; the return is a LoadResult, a Boolean or Unit depending
     * on the branch, and only branch 5 checks the calling thread.
     */
    @Override
    public final Object invoke() {
        int i = this.taskId;
        Context context = this.context;
        switch (i) {
            case 0: {
                Context applicationContext = context.getApplicationContext();
                File noBackupFilesDir = applicationContext.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                ArchiveOperation archive = new ArchiveOperation(noBackupFilesDir);
                // The archive is probed only when it has entries; an empty archive leaves the
                // result null, so the merge below treats it as absent.
                LoadResult normalizedArchive = !archive.listEntries().isEmpty() ? AppUtils.probeArchive(archive, null) : null;
                ApiClient api = AppUtils.createAccountCleanupPlan(applicationContext);
                Object obj;
                try {
                    // Asks the plan's primary file provider whether the file exists; any throwable
                    // from it is wrapped instead of propagating.
                    obj = ((Function0<File>) api.primary).invoke().exists();
                } catch (Throwable th) {
                    obj = ResultSupport.wrapFailure(th);
                }
                // a failed existence check counts as an existing file
                if (obj instanceof Result.Failure) {
                    obj = Boolean.TRUE;
                }
                // The cleanup plan runs only when its file exists or the check failed; otherwise
                // the archive result, possibly null, is returned unchanged.
                LoadResult evaluateFileStatus = ((Boolean) obj) ? api.execute() : null;
                if (evaluateFileStatus != null) {
                    // The merged flag stays true only if both sides are true, with a missing
                    // archive counting as true, and the id sets are unioned. Example: plan ids {a,
                    // b} with flag true and archive ids {b, c} with flag false give ids {a, b, c}
                    // and flag false.
                    boolean z3 = evaluateFileStatus.allEffectiveResolution && (normalizedArchive == null || normalizedArchive.allEffectiveResolution);
                    Set archiveIds = normalizedArchive != null ? normalizedArchive.ids : null;
                    Set union = SetsKt.plus(evaluateFileStatus.ids, (Iterable) (archiveIds == null ? EmptySet.INSTANCE : archiveIds));
                    normalizedArchive = new LoadResult(union, z3);
                }
                return normalizedArchive;
            }
            // Ends the active audio call in three phases: close the signal gate and capture the
            // session, flush the session's last batch, then reset call state and reopen the gate
            // before stopping background services.
            case 1: {
                Context context2 = this.context;
                AudioCallManager audioCallManager = AudioCallManager.INSTANCE;
                SignalGate signalGate = AudioCallManager.mutex;
                AccountSession localUser = AudioCallManager.localUser;
                String accountId = localUser != null ? localUser.accountId : null;
                String deviceId = localUser != null ? localUser.deviceId : null;
                CallSessionManager callSessionManager;
                // Under the gate lock the gate is closed, its generation bumped, the released
                // account recorded and the current media session captured, so the rest of the
                // teardown works on one snapshot of it.
                synchronized (signalGate.lock) {
                    signalGate.closed = true;
                    signalGate.generation += 1L;
                    Pair releasedAccount;
                    // The released account comes from the local user only when both ids are known;
                    // otherwise the gate's pending account, if any, is recorded instead.
                    if (accountId != null && deviceId != null) {
                        releasedAccount = new Pair(accountId, deviceId);
                    } else {
                        releasedAccount = signalGate.pendingAccount;
                    }
                    if (releasedAccount != null) {
                        signalGate.releasedAccounts.add(releasedAccount);
                    }
                    signalGate.pendingAccount = null;
                    callSessionManager = AudioCallManager.mediaSession;
                }
                // the session is only dropped below when its last batch was handed over
                boolean sessionFinished = true;
                Object finishResult;
                try {
                    if (callSessionManager != null) {
                        try {
                            ConcurrentLinkedQueue concurrentLinkedQueue = PendingTasks.queue;
                            // Shutdown is stamped with both wall-clock and elapsed-realtime times;
                            // the returned batch is queued only if it still has pending work, read
                            // under the batch's own lock.
                            ObservationFlusher finish = callSessionManager.shutdown(System.currentTimeMillis(), SystemClock.elapsedRealtime());
                            Intrinsics.checkNotNullParameter(finish, "batch");
                            boolean empty;
                            synchronized (finish) {
                                empty = finish.pending.isEmpty();
                            }
                            if (!empty) {
                                PendingTasks.queue.add(finish);
                            }
                        } catch (Throwable th2) {
                            // A throwing shutdown marks the session unfinished so the finally
                            // block keeps it in place; the rethrow is caught below and kept as the
                            // failure result.
                            sessionFinished = false;
                            throw th2;
                        }
                    }
                    // The queue is drained whether or not there was a session; a failure here or
                    // in shutdown is stored and rethrown only after all cleanup and the gate
                    // reopening have run.
                    PendingTasks.drainQueue();
                    finishResult = Unit.INSTANCE;
                } catch (Throwable th3) {
                    finishResult = ResultSupport.wrapFailure(th3);
                }
                // Cancels the commit and media jobs, clears sequence counters, binding fields and
                // mute state, and releases the polling lease; an exception here still passes
                // through the finally block before propagating.
                try {
                    Job playbackJob2 = AudioCallManager.commitJob;
                    if (playbackJob2 != null) {
                        playbackJob2.cancel(null);
                    }
                    AudioCallManager.commitJob = null;
                    AudioCallManager.resetCallState();
                    audioCallManager.stopRouteCoordinator(null);
                    PeerLinkStateCompanion sequenceCounters = AudioCallManager.sequenceCounters;
                    synchronized (sequenceCounters) {
                        ((LinkedHashMap) sequenceCounters.entries).clear();
                    }
                    synchronized (audioCallManager) {
                        AudioCallManager.serviceContext = null;
                        AudioCallManager.bindRequested = null;
                    }
                    AudioCallManager.boundAccountId = null;
                    Job job = AudioCallManager.mediaJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    AudioCallManager.mediaJob = null;
                    AudioCallManager.isMuted = false;
                    int i2 = SignalPollingService.NONE;
                    Context applicationContext2 = context2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                    PollingServiceController.releaseAudioCallLease(applicationContext2);
                    AudioCallForegroundService audioCallForegroundService = AudioCallForegroundService.instance;
                    Context applicationContext3 = context2.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                    TimeUtils.reset(applicationContext3);
                } finally {
                    SignalGate releaseGate = AudioCallManager.mutex;
                    synchronized (releaseGate.lock) {
                        try {
                            // The session is cleared only if shutdown did not throw and no other
                            // session replaced it since the snapshot, so a newer call is not
                            // dropped.
                            if (sessionFinished && AudioCallManager.mediaSession == callSessionManager) {
                                AudioCallManager.mediaSession = null;
                            }
                            CasLongCounter casLongCounter = AudioCallManager.stateFlow;
                            AudioCallUiState audioCallUiState = new AudioCallUiState();
                            casLongCounter.getClass();
                            casLongCounter.compareAndSet(null, audioCallUiState);
                            AudioCallManager.appContext = null;
                            AudioCallManager.localUser = null;
                            AudioCallManager.localDeviceId = null;
                        } finally {
                            // The inner finally reopens the gate even if resetting shared state
                            // throws, so the gate never stays closed after this branch.
                            releaseGate.closed = false;
                        }
                    }
                }
                // Everything below runs only if flushing succeeded; a stored failure is thrown
                // here, and the cache, service, retry, motion, recovery and push resets are then
                // skipped.
                ResultSupport.throwOnFailure(finishResult);
                CacheStore.INSTANCE.reset();
                context2.getApplicationContext().stopService(new Intent(context2.getApplicationContext(), (Class<?>) SignalPollingService.class));
                RetryHandler.cancelAll(context2);
                MotionManager.INSTANCE.stop(context2);
                RecoveryScheduler.clearNotificationRecovery(context2);
                PushRegistrar.resetRegistration(context2);
                return Boolean.TRUE;
            }
            case 2: {
                File noBackupFilesDir = this.context.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                // Clears the same no-backup archive that branch 0 probes.
                new ArchiveOperation(noBackupFilesDir).clear(null);
                return Boolean.TRUE;
            }
            case 3: {
                Context context4 = this.context;
                ((NotificationManager) context4.getSystemService(NotificationManager.class)).cancelAll();
                // commit writes synchronously, so the returned Boolean reports whether the cleared
                // processed-events file was saved; mode 0 is MODE_PRIVATE.
                return Boolean.valueOf(context4.getApplicationContext().getSharedPreferences("sampleapp-processed-events-v2", 0).edit().clear().commit());
            }
            case 4:
                // Same clear-and-commit pattern for the alerts preference file, but on the context
                // itself rather than the application context.
                return Boolean.valueOf(this.context.getSharedPreferences("sampleapp-alerts", 0).edit().clear().commit());
            case 5: {
                Context context5 = this.context;
                AppUpdate appUpdate = AppUpdate.INSTANCE;
                // Validation works on files, so it is refused on the main looper with an
                // IllegalStateException instead of blocking the UI thread.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Update artifact validation must not run on the Android main thread");
                }
                Object companion = ApkPartialStore.class;
                ApkPartialStore partNumbers = new ApkPartialStore(new File(context5.getFilesDir(), "app-update-download-v1"));
                File normalizedArchive3 = new File(context5.getFilesDir(), "app-update-ready-v1");
                ba.s_2 booleanRef = new ba.s_2();
                // The continuation gets the download store, the ready-file location and the object
                // whose field supplies the returned Boolean once tryRunExclusive returns.
                partNumbers.tryRunExclusive(new SignalWorkContinuation(partNumbers, context5, normalizedArchive3, booleanRef));
                return Boolean.valueOf(booleanRef.d);
            }
            case 6: {
                Context context6 = this.context;
                // Opens the notification settings of the app's audio call channel, identified by
                // the package name and channel id extras.
                context6.startActivity(new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context6.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "klavsutshub-audio-calls-v3"));
                return Unit.INSTANCE;
            }
            case 7: {
                Context context7 = this.context;
                Unit unit = Unit.INSTANCE;
                int i3 = SignalPollingService.NONE;
                Context applicationContext4 = context7.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                // The polling service is started for the visible app before any settings screen is
                // opened.
                PollingServiceController.startServiceForVisibleApp(applicationContext4);
                Context applicationContext5 = context7.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                // an activity can start settings screens without a new task
                int i4 = context7 instanceof Activity ? 0 : 268435456;
                String packageName = context7.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // A null manufacturer becomes empty, so the prefix check below simply fails.
                String str = Build.MANUFACTURER;
                if (str == null) {
                    str = "";
                }
                ListBuilder createTargets = IceConfigResult.newTargetList();
                // The manufacturer-specific target is added only when the trimmed manufacturer
                // name starts with the matched prefix, ignoring case.
                if (StringNumbers.startsWith(StringUtils.trim(str).toString(), "samsung", true)) {
                    SettingsRoute settingsRoute = SettingsRoute.SAMSUNG_NEVER_SLEEPING;
                    createTargets.add(new BackgroundWorkSettingsTarget(settingsRoute, "com.samsung.android.sm.ACTION_OPEN_CHECKABLE_LISTACTIVITY", null, null, 40));
                }
                SettingsRoute settingsRoute2 = SettingsRoute.NOTIFICATION_SETTINGS;
                createTargets.add(new BackgroundWorkSettingsTarget(settingsRoute2, "android.settings.APP_NOTIFICATION_SETTINGS", null, packageName, 28));
                SettingsRoute settingsRoute3 = SettingsRoute.BATTERY_OPTIMIZATION_REQUEST;
                createTargets.add(new BackgroundWorkSettingsTarget(settingsRoute3, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", "package:".concat(packageName), null, 52));
                SettingsRoute settingsRoute4 = SettingsRoute.BATTERY_OPTIMIZATION_LIST;
                createTargets.add(new BackgroundWorkSettingsTarget(settingsRoute4, "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", null, null, 60));
                SettingsRoute settingsRoute5 = SettingsRoute.APPLICATION_DETAILS;
                createTargets.add(new BackgroundWorkSettingsTarget(settingsRoute5, "android.settings.APPLICATION_DETAILS_SETTINGS", "package:".concat(packageName), null, 52));
                ListBuilder targets = IceConfigResult.immutable(createTargets);
                BackgroundWorkHealth probe = IceConfigResult.probeBatteryOptimization(context7);
                Intrinsics.checkNotNullParameter(targets, "targets");
                // The preferred route defaults to notification settings. With notifications
                // enabled, it becomes the battery optimization request when the app is not exempt.
                // When the app is exempt, it becomes the manufacturer route on that family and app
                // details otherwise. Example: notifications on and not exempt picks
                // BATTERY_OPTIMIZATION_REQUEST.
                if (probe.notificationsEnabled) {
                    if (!probe.batteryOptimizationExempt) {
                        settingsRoute2 = settingsRoute3;
                    } else if (probe.guidance.family == OemFamily.SAMSUNG) {
                        settingsRoute2 = SettingsRoute.SAMSUNG_NEVER_SLEEPING;
                    } else {
                        settingsRoute2 = settingsRoute5;
                    }
                }
                // Targets are ordered by a comparator given the preferred route and then tried in
                // that order.
                List priority = CollectionsKt.sortedWith(targets, new SortingComparator(0, settingsRoute2));
                Object openedRoute = null;
                // Each target becomes an intent that sets only its non-null package, data URI,
                // activity type and app package extra, plus the new-task flag when needed.
                for (BackgroundWorkSettingsTarget next : (List<BackgroundWorkSettingsTarget>) priority) {
                    next.getClass();
                    Intent intent = new Intent(next.action);
                    String str2 = next.explicitPackage;
                    if (str2 != null) {
                        intent.setPackage(str2);
                    }
                    String str3 = next.dataUri;
                    if (str3 != null) {
                        intent.setData(Uri.parse(str3));
                    }
                    Number number = next.activityType;
                    if (number != null) {
                        intent.putExtra("activity_type", number.intValue());
                    }
                    String str4 = next.notificationPackage;
                    if (str4 != null) {
                        intent.putExtra("android.provider.extra.APP_PACKAGE", str4);
                    }
                    Intent addFlags = intent.addFlags(i4);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    Object launchResult;
                    try {
                        context7.startActivity(addFlags);
                        launchResult = unit;
                    } catch (Throwable th4) {
                        launchResult = ResultSupport.wrapFailure(th4);
                    }
                    // The first target whose startActivity does not throw wins and ends the loop;
                    // any throwable from startActivity just moves on to the next target.
                    if (!(launchResult instanceof Result.Failure)) {
                        openedRoute = next.route;
                        break;
                    }
                }
                // Only when every target fails to launch does the user see a long toast.
                if (openedRoute == null) {
                    Toast.makeText(context7, "Android не открыл системные настройки фоновой работы", 1).show();
                }
                return unit;
            }
            case 8: {
                Context context8 = this.context;
                MainActivity mainActivity = null;
                if (context8 instanceof MainActivity) {
                    mainActivity = (MainActivity) context8;
                }
                // The prompt runs only for a MainActivity context that can show prompts, has no
                // request in flight and has location sharing enabled; any other context makes this
                // branch a no-op.
                if (mainActivity != null && mainActivity.canShowPermissionPrompt() && !mainActivity.permissionRequestInFlight && TimelineSupport.isLocationSharingEnabled(mainActivity)) {
                    RuntimeRequestState runtimeRequestState = mainActivity.permissionFlow;
                    List permissions = IceConfigResult.asList(new String[]{"android.permission.ACTIVITY_RECOGNITION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"});
                    runtimeRequestState.getClass();
                    // Removes activity recognition, fine location and background location from the
                    // activity's tracked runtime requests before starting the activity-recognition
                    // request.
                    runtimeRequestState.runtimeRequests.removeAll((Collection) CollectionsKt.toSet(permissions));
                    mainActivity.requestActivityRecognition();
                }
                return Unit.INSTANCE;
            }
            case 9:
                // The new-task flag lets this launch work from a non-activity context.
                this.context.startActivity(new Intent("android.settings.SOUND_SETTINGS").addFlags(268435456));
                return Unit.INSTANCE;
            case 10: {
                Context context9 = this.context;
                // Plays the start cue sound and vibration through the application context.
                SharingUi.playCueSound(context9.getApplicationContext(), PlaybackCommand.START);
                SharingUi.vibrateCue(context9.getApplicationContext(), PlaybackCommand.START);
                return Unit.INSTANCE;
            }
            default: {
                Context context10 = this.context;
                // Every id not matched above, including negative ones, plays the stop cue.
                SharingUi.playCueSound(context10.getApplicationContext(), PlaybackCommand.STOP);
                SharingUi.vibrateCue(context10.getApplicationContext(), PlaybackCommand.STOP);
                return Unit.INSTANCE;
            }
        }
    }
}
