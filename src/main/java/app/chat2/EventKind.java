/*
 * Distinguishes whether an event is a call or a message.
 */
package app.chat2;

public enum EventKind {
    CALL,
    MESSAGE
}
