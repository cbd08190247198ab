/*
 * Session task results; applyCommands continues only on CURRENT_SESSION.
 */
package app.call;

public enum SessionOutcome {
    CURRENT_SESSION,
    STALE_SESSION,
    DELETED_ACCOUNT
}
