/*
 * Connection states carried by FamilyRoomState, which rejects a null state.
 */
package app.chat2;

public enum ConnectionState {
	CONNECTING, CONNECTED, OFFLINE
}
