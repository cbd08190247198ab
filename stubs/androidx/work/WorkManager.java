// Stand-in for AndroidX WorkManager's androidx.work.WorkManager: keeps the queue in memory and runs the enqueued
// workers on background threads (after their initial delay, with unique-work policies, retries by backoff).
package androidx.work;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static final String TAG = "WM-WorkManager";

    /** One enqueued request and where it stands. */
    public static final class Entry {
        public final WorkRequest request;
        public final String uniqueName;
        public volatile WorkInfo.State state;
        public volatile int runAttemptCount;
        public volatile Data outputData = Data.EMPTY;
        ScheduledFuture<?> scheduled;
        ListenableWorker worker;
        final List<Entry> dependents = new ArrayList<>();

        Entry(WorkRequest request, String uniqueName, WorkInfo.State state) {
            this.request = request;
            this.uniqueName = uniqueName;
            this.state = state;
        }
    }

    private static final Object lock = new Object();
    private static final Map<UUID, Entry> entries = new LinkedHashMap<>();
    private static final Map<String, List<Entry>> uniqueWork = new HashMap<>();
    private static ScheduledExecutorService executor;
    private static Context appContext;

    protected WorkManager(Context context) {
        synchronized (lock) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (appContext != app) {
                // A new application (the next test in the same process) starts with no work of the last one.
                if (executor != null) executor.shutdownNow();
                entries.clear();
                uniqueWork.clear();
                appContext = app;
                executor = Executors.newScheduledThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "WorkManager");
                    thread.setDaemon(true);
                    return thread;
                });
            }
        }
    }

    /**
     * Each call gives a new object over the same static queue, and a context from a different
     * application drops every entry and shuts down the old threads; WorkManager's getInstance
     * gives its one instance and throws IllegalStateException when WorkManager was never
     * initialized.
     */
    public static WorkManager getInstance(Context context) {
        return new WorkManager(context);
    }

    /**
     * Every operation comes back already completed with SUCCESS because each change is applied
     * under the lock before the method returns; WorkManager's operations may complete later.
     */
    private static Operation done() {
        return new Operation(CompletableFuture.completedFuture(Operation.SUCCESS));
    }

    public Operation enqueue(WorkRequest request) {
        synchronized (lock) {
            Entry entry = new Entry(request, null, WorkInfo.State.ENQUEUED);
            entries.put(request.id, entry);
            schedule(entry, request.workSpec.initialDelay);
        }
        return done();
    }

    public Operation enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        synchronized (lock) {
            List<Entry> chain = uniqueWork.computeIfAbsent(uniqueWorkName, name -> new ArrayList<>());
            Entry last = chain.isEmpty() ? null : chain.get(chain.size() - 1);
            boolean unfinished = false;
            for (Entry entry : chain) {
                unfinished |= !entry.state.isFinished();
            }
            switch (policy) {
                case KEEP:
                    if (unfinished) {
                        return done();
                    }
                    chain.clear();
                    last = null;
                    break;
                case REPLACE:
                    for (Entry entry : chain) {
                        cancel(entry);
                    }
                    chain.clear();
                    last = null;
                    break;
                case APPEND_OR_REPLACE:
                    if (last != null && (last.state == WorkInfo.State.FAILED || last.state == WorkInfo.State.CANCELLED)) {
                        chain.clear();
                        last = null;
                    }
                    break;
                case APPEND:
                    break;
            }
            if (last != null && last.state.isFinished()) {
                if (last.state != WorkInfo.State.SUCCEEDED) {
                    // Work appended to a failed or cancelled chain ends the same way.
                    Entry entry = new Entry(request, uniqueWorkName, last.state);
                    entries.put(request.id, entry);
                    chain.add(entry);
                    return done();
                }
                last = null;
            }
            if (last != null) {
                Entry entry = new Entry(request, uniqueWorkName, WorkInfo.State.BLOCKED);
                entries.put(request.id, entry);
                chain.add(entry);
                last.dependents.add(entry);
            } else {
                Entry entry = new Entry(request, uniqueWorkName, WorkInfo.State.ENQUEUED);
                entries.put(request.id, entry);
                chain.add(entry);
                schedule(entry, request.workSpec.initialDelay);
            }
        }
        return done();
    }

    public Operation cancelUniqueWork(String uniqueWorkName) {
        synchronized (lock) {
            List<Entry> chain = uniqueWork.get(uniqueWorkName);
            if (chain != null) {
                for (Entry entry : chain) {
                    cancel(entry);
                }
            }
        }
        return done();
    }

    public Operation cancelAllWorkByTag(String tag) {
        synchronized (lock) {
            for (Entry entry : entries.values()) {
                if (entry.request.tags.contains(tag)) {
                    cancel(entry);
                }
            }
        }
        return done();
    }

    public Operation cancelWorkById(UUID id) {
        synchronized (lock) {
            Entry entry = entries.get(id);
            if (entry != null) {
                cancel(entry);
            }
        }
        return done();
    }

    /** Where a request stands, or null when it was never enqueued. */
    public Entry getWorkEntry(UUID id) {
        synchronized (lock) {
            return entries.get(id);
        }
    }

    /** The requests enqueued under a unique name, oldest first. */
    public List<Entry> getUniqueWorkEntries(String uniqueWorkName) {
        synchronized (lock) {
            List<Entry> chain = uniqueWork.get(uniqueWorkName);
            return chain == null ? new ArrayList<>() : new ArrayList<>(chain);
        }
    }

    private static void cancel(Entry entry) {
        if (entry.state.isFinished()) {
            return;
        }
        entry.state = WorkInfo.State.CANCELLED;
        if (entry.scheduled != null) {
            entry.scheduled.cancel(false);
        }
        if (entry.worker != null) {
            entry.worker.mStopped = true;
            entry.worker.onStopped();
        }
        for (Entry dependent : entry.dependents) {
            cancel(dependent);
        }
    }

    /**
     * Only the delay is honoured here: constraints, the expedited flag and the out-of-quota policy
     * in the WorkSpec are never checked, while WorkManager holds work until its constraints are
     * met.
     */
    private static void schedule(Entry entry, long delayMillis) {
        entry.state = WorkInfo.State.ENQUEUED;
        entry.scheduled = executor.schedule(() -> run(entry), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }

    private static void run(Entry entry) {
        ListenableWorker worker;
        synchronized (lock) {
            if (entry.state != WorkInfo.State.ENQUEUED) {
                return;
            }
            entry.state = WorkInfo.State.RUNNING;
            WorkRequest request = entry.request;
            try {
                Class<?> workerClass = Class.forName(request.workSpec.workerClassName);
                WorkerParameters params = new WorkerParameters(request.id, request.workSpec.inputData, request.tags, entry.runAttemptCount);
                // Workers are built only through the public (Context, WorkerParameters)
                // constructor; a WorkerFactory set in WorkManager's configuration is not used
                // here.
                worker = (ListenableWorker) workerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, params);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "Could not create worker " + request.workSpec.workerClassName, e);
                finish(entry, WorkInfo.State.FAILED, Data.EMPTY);
                return;
            }
            entry.worker = worker;
        }
        ListenableWorker.Result result;
        try {
            result = worker.runWork();
        } catch (Throwable error) {
            Log.e(TAG, "Worker " + entry.request.workSpec.workerClassName + " failed", error);
            result = ListenableWorker.Result.failure();
        }
        synchronized (lock) {
            entry.worker = null;
            if (entry.state != WorkInfo.State.RUNNING) {
                return;
            }
            if (result == null) {
                result = ListenableWorker.Result.failure();
            }
            if (result.kind == ListenableWorker.Result.RETRY) {
                entry.runAttemptCount++;
                WorkRequest request = entry.request;
                long delay = request.workSpec.backoffDelayDuration;
                long backoff = request.workSpec.backoffPolicy == BackoffPolicy.LINEAR
                        ? delay * entry.runAttemptCount
                        : delay << Math.min(entry.runAttemptCount - 1, 30);
                schedule(entry, Math.min(backoff, TimeUnit.HOURS.toMillis(5)));
            } else {
                finish(entry, result.kind == ListenableWorker.Result.SUCCESS ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED, result.getOutputData());
            }
        }
    }

    private static void finish(Entry entry, WorkInfo.State state, Data output) {
        entry.state = state;
        entry.outputData = output;
        for (Iterator<Entry> it = entry.dependents.iterator(); it.hasNext(); ) {
            Entry dependent = it.next();
            if (dependent.state != WorkInfo.State.BLOCKED) {
                continue;
            }
            if (state == WorkInfo.State.SUCCEEDED) {
                schedule(dependent, dependent.request.workSpec.initialDelay);
            } else {
                finish(dependent, state, Data.EMPTY);
            }
        }
    }
}
