/*
 * Mutable holder that pairs a value with a readiness flag and has no logic of its own.
 */
package app.call;

public final class PendingValue {
    public Object value;
    public boolean isReady;
}
