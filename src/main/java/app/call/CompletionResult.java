/*
 * Enum of exactly three outcomes: COMPLETE, RETRY, STALE_SESSION.
 */
package app.call;

public enum CompletionResult {
    COMPLETE,
    RETRY,
    STALE_SESSION
}
