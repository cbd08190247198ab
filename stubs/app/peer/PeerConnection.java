// Stand-in for a Compose UI modifier node that reads a composition local (the name app.peer.PeerConnection): keeps the
// value read and the summary made from it.
package app.peer;

public class PeerConnection {
    public PeerInfo peerInfo;
    public PeerSummary peerSummary;
}
