/*
 * Packs a repeated SDP body into text and unpacks it unchanged, checking that damaged, empty and
 * overlong input raise IllegalArgumentException. It then checks that a built video signal stores
 * its ICE candidate in the same packed form.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

/** Job 12, call signalling: descriptions and ICE candidates travel raw-deflated and come back whole. */
public class CallSignalCodecTest {
    @Test
    public void descriptionsRoundTripAndCutOrOversizedOnesAreRefused() throws Exception {
        // The 20-fold repetition gives deflate something to shrink, so the length check on the
        // next lines holds.
        String sdp = "v=0\r\no=- 46117 2 IN IP4 127.0.0.1\r\ns=-\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n".repeat(20);
        String packed = CallSignalCodec.compressDescription(sdp);
        assertTrue(packed.length() < sdp.length());
        assertEquals(sdp, CallSignalCodec.decompressDescription(packed));
        // Half of the packed text must raise an exception instead of yielding a partial
        // description.
        assertThrows(IllegalArgumentException.class, () -> CallSignalCodec.decompressDescription(packed.substring(0, packed.length() / 2)));
        assertThrows(IllegalArgumentException.class, () -> CallSignalCodec.compressDescription(""));
        // This is one character past 65536, so the cap lies at or below that size.
        assertThrows(IllegalArgumentException.class, () -> CallSignalCodec.compressDescription("x".repeat(65537)));

        // The candidate comes back under candidate_z and opens with decompressDescription, so one
        // codec serves descriptions and candidates.
        JSONObject signal = CallSignalCodec.buildSignal("0", 0, "candidate:1 1 udp 2122260223 192.0.2.1 54400 typ host", MediaKind.VIDEO);
        assertEquals("webrtc-video-v1", signal.getString("profile"));
        assertEquals("candidate:1 1 udp 2122260223 192.0.2.1 54400 typ host", CallSignalCodec.decompressDescription(signal.getString("candidate_z")));
    }
}
