// Stand-in for datatransport's SynchronizationGuard.CriticalSection (the name z6.b_2): the work a() runs under the guard.
package z6;

public interface b_2 {
    Object a();
}
