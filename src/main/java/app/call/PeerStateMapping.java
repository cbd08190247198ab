/*
 * Builds lookup tables from WebRTC ICE-connection and peer-connection state ordinals to small case
 * numbers, so a switch can branch on table[state.ordinal()]. ICE states CONNECTED, COMPLETED,
 * DISCONNECTED, FAILED and CLOSED map to 1 through 5, and peer states CONNECTED, DISCONNECTED and
 * FAILED map to 1 through 3. Every other state keeps 0.
 */
package app.call;

import org.webrtc.PeerConnection;

public abstract class PeerStateMapping {
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$IceConnectionState;
    public static final int[] $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState;

    static {
        int[] iceStates = new int[PeerConnection.IceConnectionState.values().length];
        // Each entry sits in its own try, so a constant missing from the runtime enum
        // (NoSuchFieldError) leaves only that slot at 0 and class initialization still completes.
        try {
            iceStates[PeerConnection.IceConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iceStates[PeerConnection.IceConnectionState.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iceStates[PeerConnection.IceConnectionState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iceStates[PeerConnection.IceConnectionState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iceStates[PeerConnection.IceConnectionState.CLOSED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$org$webrtc$PeerConnection$IceConnectionState = iceStates;
        int[] peerStates = new int[PeerConnection.PeerConnectionState.values().length];
        try {
            peerStates[PeerConnection.PeerConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            peerStates[PeerConnection.PeerConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            peerStates[PeerConnection.PeerConnectionState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$org$webrtc$PeerConnection$PeerConnectionState = peerStates;
    }
}
