/*
 * Marker interface for message bodies; it declares no members, and PayloadMessage implements it.
 */
package app.chat2;

public interface MessageContent {
}
