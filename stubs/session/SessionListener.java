// Stand-in for the listener told when a session closes (named session.SessionListener by the code).
package session;

public interface SessionListener {
    void onSessionClosed(SessionClosedEvent event);
}
