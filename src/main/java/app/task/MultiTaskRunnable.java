/*
 * Runs one of many small deferred actions through a single Runnable. The constructor stores a kind
 * selector and two untyped operands, and run() switches on the kind, casts the operands to the
 * types that branch expects, and performs the action. Callers must pair each kind with operands of
 * matching types, because a mismatch only fails with ClassCastException when run() executes, not
 * at construction. Kinds without their own case fall to the default branch, which treats the
 * operands as an offline manager and its callback. Instances share no state; any locking is done
 * on the operand objects themselves.
 */
package app.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.AudioTrack;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.LongSparseArray;
import android.widget.EditText;

import androidx.lifecycle.z_2;
import androidx.work.impl.WorkDatabase;

import component.Event;
import component.EventDispatch;
import component.ListenerHolder;

import input.PendingCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import app.chat2.ClassificationStore;

import deferred.DeferredValue;
import deferred.StorageTask;
import inject.ValueProvider;

import executors.PriorityRunnable;
import executors.SettableTask;

import app.alert.OverlayRequest;
import app.alert.MessageOverlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import jobs.ConnectionQuality;

import net.Connection;

import platform.LifecycleBridge;

import completion.CompletionSource;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.snapshotter.MapSnapshotter;

import work.ListenerRegistry;
import work.Observer;
import work.WorkItem;
import work.WorkManager;

import sync.Guard;

import payload.Payload;

import mapping.RowMapper;

import workdata.Snapshot;
import workdata.WorkDao;

import workutil.CallHost;

import grouping.ListGrouper;

import failures.Failures;
import util.TimeUtils;
import capture.CaptureSession;
import dispatch.Dispatcher;
import listeners.ProgressListener;
import tasks.ResultCallback;
import messaging.TaskSupplier;
import intrinsics.Intrinsics;
import dbutil.ExpiryCalculator;
import app.map.AmbientCacheCallback;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 21 have their own case, and every other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Primary operand, cast differently by each branch. For kind 8 it is the sample buffer, and
     * for kind 14 it may be null.
     */
    public final Object target;
    /**
     * Secondary operand. Kind 0 ignores it, and kind 14 accepts null here.
     */
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MapSnapshotter) this.target).getClass();
                return;

            case 1:
                ListenerHolder holder = (ListenerHolder) this.target;
                Event event = (Event) this.argument;
                // Delivery is handed to the holder's own dispatcher wrapped in an EventDispatch,
                // so the event is not delivered on the current thread unless that dispatcher runs
                // it inline.
                holder.dispatcher.execute(new EventDispatch(event, holder));
                return;

            case 2:
                DeferredValue callbacks = (DeferredValue) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // Once value has left UNSET, a second call through this branch throws before the
                // pending callback is touched. This check is made before the lock is taken.
                if (callbacks.value != DeferredValue.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingCallback info;
                // Detaching the pending callback and publishing the provider happen together under
                // the object's monitor.
                synchronized (callbacks) {
                    info = callbacks.pending;
                    callbacks.pending = null;
                    callbacks.value = provider;
                }
                // Dereferences the detached callback, so a null pending callback throws
                // NullPointerException here, after the provider has already been stored.
                info.getClass();
                return;

            case 3:
                StorageTask task = (StorageTask) this.target;
                ValueProvider result = (ValueProvider) this.argument;
                synchronized (task) {
                    // queue the provider until the set has been resolved
                    if (task.value == null) {
                        task.pending.add(result);
                    } else {
                        // Once the set exists, the provider is resolved immediately with get() and
                        // its value is added, still under the task's lock.
                        task.value.add(result.get());
                    }
                    return;
                }

            case 4:
                PriorityRunnable callable = (PriorityRunnable) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs. They are not restored afterwards, so they stay in effect
                // for that thread.
                android.os.Process.setThreadPriority(callable.priority);
                StrictMode.ThreadPolicy policy = callable.policy;
                // A null policy leaves the thread's existing StrictMode policy unchanged.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;

            case 5:
                Callable task_ = (Callable) this.target;
                CompletionSource source = (SettableTask) ((ListGrouper) this.argument).task;
                // Any exception from call() completes the task exceptionally instead of
                // propagating. Errors are not caught and escape run().
                try {
                    source.setResult(task_.call());
                } catch (Exception ex) {
                    source.setException(ex);
                }
                return;

            case 6:
                MessageOverlay overlay = (MessageOverlay) this.target;
                EditText editText = (EditText) this.argument;
                // Requests the soft keyboard for the given field through the overlay's own input
                // method manager.
                overlay.inputMethodManager.showSoftInput(editText, 1);
                return;

            case 7:
                MessageOverlay controller = (MessageOverlay) this.target;
                OverlayRequest request = (OverlayRequest) this.argument;
                // The request is stored before hide(false) and show(), so the overlay's message
                // field already holds the new request while the old one is hidden and the new one
                // shown.
                controller.message = request;
                controller.hide(false);
                controller.show(request);
                return;

            case 8:
                // The sleep blocks the running thread. For example, 8000 samples give 8000 * 1000
                // / 16000 + 30 = 530 ms before the track is stopped.
                short[] audio = (short[]) this.target;
                AudioTrack track = (AudioTrack) this.argument;
                // wait for playback of the 16 kHz samples to finish, plus a small margin
                SystemClock.sleep(audio.length * 1000L / 16000 + 30L);
                // A failing stop() is wrapped and the result discarded, so release() and the
                // clearing of the samples still run.
                try {
                    track.stop();
                } catch (Throwable t) {
                    Failures.createFailure(t);
                }
                track.release();
                // Zeroes the caller's sample array after the track is released.
                Arrays.fill(audio, 0, audio.length, (short) 0);
                return;

            case 9:
                ((ConnectionQuality) this.target).onConnection((Connection) this.argument);
                return;

            case 10:
                LifecycleBridge bridge = (LifecycleBridge) this.target;
                z_2 lifecycle = (z_2) this.argument;
                // A disposed bridge is left detached. Otherwise the lifecycle is recorded first,
                // and then the bridge is passed to its a method.
                if (!bridge.disposed) {
                    bridge.lifecycle = lifecycle;
                    lifecycle.a(bridge);
                }
                return;

            case 11:
                TimeUtils.applyResponses((CaptureSession) this.target, (LongSparseArray) this.argument);
                return;

            case 12:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                Snapshot snapshot = (Snapshot) this.argument;
                // The listener count is read once before the loop. Each observer receives
                // onExecuted(snapshot, false) while the registry lock is held.
                synchronized (registry.lock) {
                    ArrayList list = registry.listeners;
                    int count = list.size();
                    int i = 0;
                    while (i < count) {
                        Observer observer = (Observer) list.get(i++);
                        observer.onExecuted(snapshot, false);
                    }
                    return;
                }

            case 13:
                Dispatcher dispatcher = (Dispatcher) this.target;
                WorkItem workItem = (WorkItem) this.argument;
                dispatcher.sink.stopWork(workItem, 3);
                return;

            case 14:
                Runnable first = (Runnable) this.target;
                Runnable second = (Runnable) this.argument;
                // Either runnable may be null. The first runs before the second, and an exception
                // from the first prevents the second from running.
                if (first != null) {
                    first.run();
                }
                if (second != null) {
                    second.run();
                }
                return;

            case 15:
                Runnable action = (Runnable) this.target;
                Guard guard = (Guard) this.argument;
                try {
                    action.run();
                } finally {
                    guard.release();
                }
                return;

            case 16:
                Iterable listeners = (List) this.target;
                Payload deliveryPayload = (Payload) this.argument;
                // Every listener receives the same progress value from the payload, in list
                // iteration order.
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ProgressListener listener = (ProgressListener) iterator.next();
                    listener.onProgress(deliveryPayload.progress);
                }
                return;

            case 17:
                JobService job = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                int ignored = JobInfoSchedulerService.d;
                // Reports the job as finished with needsReschedule set to false, so the scheduler
                // is not asked to retry these parameters.
                job.jobFinished(params, false);
                return;

            case 18:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                ResultCallback completion = (ResultCallback) this.argument;
                ClassificationStore store = (ClassificationStore) FirebaseMessaging.m;
                // Only IOException from a(true) is routed to the completion's task. A successful
                // call completes with null, and other exceptions escape run().
                try {
                    firebaseMessaging.a(true);
                    completion.setResult(null);
                } catch (IOException e) {
                    completion.task.setException(e);
                }
                return;

            case 19:
                TaskSupplier supplier = (TaskSupplier) this.target;
                ResultCallback supplierResult = (ResultCallback) this.argument;
                // The supplier's value becomes the result, and any exception it throws fails the
                // completion's task instead.
                try {
                    supplierResult.setResult(supplier.call());
                } catch (Exception e2) {
                    supplierResult.task.setException(e2);
                }
                return;

            case 20:
                WorkManager workManager = (WorkManager) this.target;
                String idString = ((UUID) this.argument).toString();
                Intrinsics.checkNotNullExpressionValue(idString, "toString(...)");
                // Work is cancelled by the string form of the UUID.
                CallHost.cancel(workManager, idString);
                return;

            case 21:
                WorkDatabase database = (WorkDatabase) this.target;
                WorkManager workManager_ = (WorkManager) this.argument;
                // Queries ids through the DAO's query helper and cancels each one in list order.
                // An empty result cancels nothing.
                WorkDao dao = database.w();
                dao.getClass();
                List<String> ids = (List<String>) ExpiryCalculator.query(
                        dao.queries,
                        true,
                        false,
                        new RowMapper(13));
                Iterator itr = ids.iterator();
                while (itr.hasNext()) {
                    String id = (String) itr.next();
                    CallHost.cancel(workManager_, id);
                }
                return;

            default:
                OfflineManager manager = (OfflineManager) this.target;
                AmbientCacheCallback callback = (AmbientCacheCallback) this.argument;
                // The callback's onSuccess only runs after deactivate() returns without throwing.
                manager.a.deactivate();
                callback.onSuccess();
                return;
        }
    }
}
