// Stand-in for AndroidX WorkManager's WorkManagerImpl, named worker.WorkRuntime by the code: the work manager its
// cancellations go to.
package worker;

public class WorkRuntime {
    public final androidx.work.WorkManager workManager;

    public WorkRuntime(androidx.work.WorkManager workManager) {
        this.workManager = workManager;
    }
}
