// Stand-in for an AndroidX scope whose queued work dispatch() runs, named component.StorageScope by the code.
package component;

public class StorageScope {
    public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();

    /** Runs the queued work in order, including work queued while it runs. */
    public static void dispatch(StorageScope scope) {
        Runnable next;
        while ((next = scope.queue.poll()) != null) {
            next.run();
        }
    }
}
