package chat;

import functions.Action;

/**
 * Waits for the session of one device to be invalidated; the token identifies this listener so
 * that only its own effect removes it.
 */
public final class InvalidationListener {
    public final String deviceId;
    public final Object token;
    public final Action onInvalidated;

    public InvalidationListener(String deviceId, Object token, Action onInvalidated) {
        this.deviceId = deviceId;
        this.token = token;
        this.onInvalidated = onInvalidated;
    }
}
