package app.call;

/**
 * Whether a deferred missed-call notification may still be shown: suppressed once the call was
 * resolved elsewhere, enabled while missed-call notifications are on.
 */
public final class PendingGate {
    public final boolean suppressed;
    public final boolean enabled;

    public PendingGate(boolean suppressed, boolean enabled) {
        this.suppressed = suppressed;
        this.enabled = enabled;
    }
}
