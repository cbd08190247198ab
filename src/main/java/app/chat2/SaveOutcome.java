/*
 * Lists six named outcomes of a save, and ordinal() follows this order.
 */
package app.chat2;

public enum SaveOutcome {
    SAVED,
    ALREADY_TERMINAL,
    SUPPRESSED,
    CHANGED,
    STALE_SESSION,
    DEFERRED,
}
