package session;

/**
 * A request to share live location with one peer for a number of minutes; requestId lets the
 * server recognise a repeated request.
 */
public final class SessionRequest {
    public final String peer;
    public final int durationMinutes;
    public final String requestId;

    public SessionRequest(String peer, int durationMinutes, String requestId) {
        this.peer = peer;
        this.durationMinutes = durationMinutes;
        this.requestId = requestId;
    }
}
