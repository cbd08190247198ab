// Stand-in for WebRTC's org.webrtc.CandidatePairChangeEvent.
package org.webrtc;

public class CandidatePairChangeEvent {
}
