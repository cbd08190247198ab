// Stand-in for AndroidX WorkManager's ExecutionListener, named worker.ExecutionListener by the code.
package worker;

import app.core2.WorkGenerationalId;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
