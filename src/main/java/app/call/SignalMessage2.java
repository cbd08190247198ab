/*
 * Marker interface with no members; SignalAck implements it.
 */
package app.call;

public interface SignalMessage2 {
}
