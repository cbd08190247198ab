package app.call;

/**
 * Marker interface for call events.
 */
public interface CallEvent {
}
