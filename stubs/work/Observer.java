// Stand-in for AndroidX WorkManager's ExecutionListener, named work.Observer by the code.
package work;

public interface Observer {
    void onExecuted(workdata.Snapshot id, boolean needsReschedule);
}
