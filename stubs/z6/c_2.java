// Stand-in for datatransport's SynchronizationGuard (the name z6.c_2): runs critical sections against the event store.
package z6;

public interface c_2 {
}
