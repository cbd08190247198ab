// Stand-in for a holder of a work queue (named work.WorkQueue by the code): queue.enqueue(item) adds an item.
package work;

public class WorkQueue {
    public final Queue queue = new Queue();

    public static final class Queue {
        public final java.util.concurrent.ConcurrentLinkedQueue<Object> items = new java.util.concurrent.ConcurrentLinkedQueue<>();

        public void enqueue(Object item) {
            items.add(item);
        }
    }
}
