// Stand-in for AndroidX WorkManager's androidx.work.WorkRequest and its Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected WorkRequest(Builder<?, ?> builder) {
        this.id = builder.id;
        this.workSpec = builder.workSpec;
        this.tags = new LinkedHashSet<>(builder.tags);
    }

    public String getStringId() {
        return id.toString();
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        public UUID id = UUID.randomUUID();
        public WorkSpec workSpec;
        public final Set<String> tags = new LinkedHashSet<>();
        public final Class<?> workerClass;

        protected Builder(Class<?> workerClass) {
            this.workerClass = workerClass;
            this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        @SuppressWarnings("unchecked")
        protected B self() {
            return (B) this;
        }

        public B setInputData(Data inputData) {
            workSpec.inputData = inputData;
            return self();
        }

        public B setConstraints(Constraints constraints) {
            workSpec.constraints = constraints;
            return self();
        }

        /**
         * Any delay is kept as given here; WorkManager clamps the backoff delay to between 10
         * seconds and 5 hours.
         */
        public B setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit unit) {
            workSpec.backoffPolicy = policy;
            workSpec.backoffDelayDuration = unit.toMillis(backoffDelay);
            return self();
        }

        public B setInitialDelay(long duration, TimeUnit unit) {
            workSpec.initialDelay = unit.toMillis(duration);
            return self();
        }

        public B setExpedited(OutOfQuotaPolicy policy) {
            workSpec.expedited = true;
            workSpec.outOfQuotaPolicy = policy;
            return self();
        }

        public B addTag(String tag) {
            tags.add(tag);
            return self();
        }

        protected abstract W buildInternal();

        /**
         * Building runs no checks in this stub, whereas WorkManager's build throws
         * IllegalArgumentException for an expedited request that has an initial delay.
         */
        public W build() {
            W request = buildInternal();
            // A builder may be reused: the next request gets a new id.
            id = UUID.randomUUID();
            WorkSpec old = workSpec;
            workSpec = new WorkSpec(id.toString(), old.workerClassName);
            workSpec.inputData = old.inputData;
            workSpec.initialDelay = old.initialDelay;
            workSpec.constraints = old.constraints;
            workSpec.backoffPolicy = old.backoffPolicy;
            workSpec.backoffDelayDuration = old.backoffDelayDuration;
            workSpec.expedited = old.expedited;
            workSpec.outOfQuotaPolicy = old.outOfQuotaPolicy;
            return request;
        }
    }
}
