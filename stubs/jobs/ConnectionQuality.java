// Stand-in for a listener told of a connection (named jobs.ConnectionQuality by the code).
package jobs;

public interface ConnectionQuality {
    void onConnection(net.Connection connection);
}
