// Stand-in for the value a node builds from app.peer.PeerInfo's four parts (the name app.peer.PeerSummary).
package app.peer;

public class PeerSummary {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PeerSummary(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
