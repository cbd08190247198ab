// Stand-in for datatransport's SynchronizationGuard (com.google.android.datatransport.runtime.synchronization),
// named app.guard.TransportGuard by the code.
package app.guard;

public interface TransportGuard {
}
