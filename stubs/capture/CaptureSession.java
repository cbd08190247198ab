// Stand-in for a camera capture session that keeps the capture results given to it (named capture.CaptureSession).
package capture;

public class CaptureSession {
    public android.util.LongSparseArray<Object> responses;

    // Compose UI's AndroidContentCaptureManager, which the code also names capture.CaptureSession: the view it
    // watches, the ids it knows, the events it has to send, and the change signal.
    public platform.NodeRef view;
    public collections.IdSet knownIds = new collections.IdSet();
    public final java.util.ArrayList<AppearEvent> events = new java.util.ArrayList<>();
    public long timestamp;
    public final Signal changes = new Signal();
    public Object previousNode;
    public boolean checkPending;
    private boolean enabled;
    private java.util.Set<Integer> ids = new java.util.HashSet<>();

    /** A conflated change signal (Channel<Unit>(1)): trySend keeps at most one pending signal. */
    public static final class Signal {
        public final java.util.concurrent.ArrayBlockingQueue<Object> pending = new java.util.concurrent.ArrayBlockingQueue<>(1);

        public boolean trySend(Object value) {
            return pending.offer(value);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The ids of the semantics nodes now shown; nothing is laid out here, so none. */
    public java.util.Set<Integer> currentIds() {
        return java.util.Collections.emptySet();
    }

    public void sendAppearEvents(Object root, Object previous) {
    }

    public void updateIds(java.util.Set<Integer> current) {
        ids = new java.util.HashSet<>(current);
    }

    public void updateNodes() {
    }
}
