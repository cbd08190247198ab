// Stand-in for Google datatransport's SynchronizationGuard as a queue of critical sections, named queue.QueueHandle
// by the code.
package queue;

public interface QueueHandle {
}
