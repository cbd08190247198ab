// Stand-in for the four-part value of that composition local (the name app.peer.PeerInfo).
package app.peer;

public class PeerInfo {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
