// Stand-in for the event that reports a closed session (named session.SessionClosedEvent by the code).
package session;

public class SessionClosedEvent {
    public final ActiveSession session;

    public SessionClosedEvent(ActiveSession session) {
        this.session = session;
    }
}
