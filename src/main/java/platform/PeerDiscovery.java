package platform;

/** What looks for the devices of newly seen peers; refresh starts a new look. */
public interface PeerDiscovery {
    void refresh();
}
