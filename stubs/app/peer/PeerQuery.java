// Stand-in for the composition local such a node reads (the name app.peer.PeerQuery; the object as INSTANCE).
package app.peer;

public final class PeerQuery {
    public static final PeerQuery INSTANCE = new PeerQuery();

    private PeerQuery() {
    }
}
