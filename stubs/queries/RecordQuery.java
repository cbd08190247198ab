// Stand-in for AndroidX WorkManager's Processor.startWork transaction (the work spec and its tags by id), named
// queries.RecordQuery by the code. This build's WorkDatabase stores no work specs (work.WorkManager keeps its queue in
// memory), so there is no spec to find and no tag to add.
package queries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class RecordQuery implements Callable<Object> {
    public final Object scheduler;
    public final ArrayList tags;
    public final String workSpecId;
    public final int kind;

    public RecordQuery(Object scheduler, ArrayList tags, String workSpecId, int kind) {
        this.scheduler = scheduler;
        this.tags = tags;
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
