// Stand-in for AndroidX WorkManager's WorkSpec (a stored row), named app.core2.WorkSpec by the code.
package app.core2;

/**
 * State, input merger, interval, flex, enqueue and schedule times, retention, foreground, period
 * count, generation, overrides, stop reason and trace tag are kept in this class's own fields.
 * Read as androidx.work.impl.model.WorkSpec, those values keep the defaults of its (id,
 * workerClassName) constructor.
 */
public class WorkSpec extends androidx.work.impl.model.WorkSpec {
    public final app.work.WorkInfoState state;
    public final String inputMergerClassName;
    public final long intervalDuration;
    public final long flexDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean runInForeground;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int nextScheduleTimeOverrideGeneration;
    public final int stopReason;
    public final String traceTag;
    public final Boolean backOffOnSystemInterruptions;

    public WorkSpec(String id, app.work.WorkInfoState state, String workerClassName, String inputMergerClassName,
            androidx.work.Data input, androidx.work.Data output, long initialDelay, long intervalDuration, long flexDuration,
            androidx.work.Constraints constraints, int runAttemptCount, app.work.BackoffPolicy backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt,
            boolean runInForeground, app.work.OutOfQuotaPolicy outOfQuotaPolicy, int periodCount, int generation,
            long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
            Boolean backOffOnSystemInterruptions) {
        super(id, workerClassName);
        this.state = state;
        this.inputMergerClassName = inputMergerClassName;
        this.inputData = input;
        this.outputData = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = androidx.work.BackoffPolicy.valueOf(backoffPolicy.name());
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.runInForeground = runInForeground;
        this.outOfQuotaPolicy = androidx.work.OutOfQuotaPolicy.valueOf(outOfQuotaPolicy.name());
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backOffOnSystemInterruptions = backOffOnSystemInterruptions;
    }
}
