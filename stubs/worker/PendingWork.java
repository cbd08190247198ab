// Stand-in for AndroidX WorkManager's StartStopToken (the run of one work generation), named worker.PendingWork by
// the code.
package worker;

import app.core2.WorkGenerationalId;

public class PendingWork {
    public final WorkGenerationalId workSpec;

    public PendingWork(WorkGenerationalId workSpec) {
        this.workSpec = workSpec;
    }
}
