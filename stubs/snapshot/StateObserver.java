// Stand-in for Compose's SnapshotStateObserver (named snapshot.StateObserver by the code): its scope maps, the lock
// and sending flag of sendNotifications, and drainChanges() (true while more changes wait).
package snapshot;

public class StateObserver {
    public final Object lock = new Object();
    public boolean isSending;
    public final collection.ItemVector scopeMaps = new collection.ItemVector(new Object[16]);
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> pendingChanges = new java.util.concurrent.ConcurrentLinkedQueue<>();

    public boolean drainChanges() {
        boolean any = false;
        while (pendingChanges.poll() != null) any = true;
        return any;
    }
}
