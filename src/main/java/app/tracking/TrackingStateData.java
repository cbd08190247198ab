package app.tracking;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The live-tracking state: running shares, peers whose share is being started, the last error. */
public final class TrackingStateData {
    public static final TrackingStateData EMPTY = new TrackingStateData(Collections.emptyList(), Collections.emptySet(), null);

    public final List<ShareSnapshot> shares;
    public final Set<String> pendingPeers;
    public final String error;

    public TrackingStateData(List<ShareSnapshot> shares, Set<String> pendingPeers, String error) {
        this.shares = shares;
        this.pendingPeers = pendingPeers;
        this.error = error;
    }
}
