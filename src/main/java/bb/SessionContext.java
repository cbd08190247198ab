package bb;

/**
 * Holds the callback that a call-journal review row runs with the call id when it is chosen
 * (read by app.battery.SyncWorker case 5).
 */
public final class SessionContext {
    public final Object callback;

    public SessionContext(Object callback) {
        this.callback = callback;
    }
}
