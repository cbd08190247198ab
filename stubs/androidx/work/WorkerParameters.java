// Stand-in for AndroidX WorkManager's androidx.work.WorkerParameters: the id, input and attempt count of one run.
package androidx.work;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class WorkerParameters {
    public final UUID mId;
    public final Data mInputData;
    public final Set<String> mTags;
    public final int mRunAttemptCount;

    public WorkerParameters(UUID id, Data inputData, Collection<String> tags, int runAttemptCount) {
        this.mId = id;
        this.mInputData = inputData;
        this.mTags = new LinkedHashSet<>(tags);
        this.mRunAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return mId;
    }

    public Data getInputData() {
        return mInputData;
    }

    public Set<String> getTags() {
        return mTags;
    }

    public int getRunAttemptCount() {
        return mRunAttemptCount;
    }
}
