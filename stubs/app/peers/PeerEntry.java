// Stand-in for a Compose foundation text-selection entry, named app.peers.PeerEntry by the code (Selector.matchesPeer takes it).
package app.peers;

public class PeerEntry {
}
