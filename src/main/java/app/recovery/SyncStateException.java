/*
 * IllegalStateException subtype with no extra state, catchable by its type alone.
 */
package app.recovery;

public final class SyncStateException extends IllegalStateException {
}
