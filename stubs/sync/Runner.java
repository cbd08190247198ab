// Stand-in for datatransport's SynchronizationGuard.CriticalSection (work run under the store's guard), named sync.Runner by the code.
package sync;

public interface Runner {
    Object runDatabaseTask();
}
