/*
 * Keeps the arguments of one CallComponents.CallConnectionStatus call so that the composer can run
 * it again, and invoke hands them back unchanged with the composer it is given.
 */
package app.chat3;

import app.call.CallDisplayBitrates;
import app.call.CallState;
import app.call.ConnectionQuality;
import app.call.MediaKind;
import app.call.WebRtcAudioCallStats;

/**
 * Recomposes CallComponents.CallConnectionStatus with the arguments it last ran with; kinds 0 and
 * 1 are its two exits (collapsed and expanded).
 */
public final class CallConnectionStatusRestart implements aa.Function2 {
    private final CallState phase;
    private final ConnectionQuality quality;
    private final WebRtcAudioCallStats stats;
    private final CallDisplayBitrates bitrates;
    private final MediaKind mediaKind;
    private final String callId;
    /**
     * The change bits that the original call was made with, passed back on each rerun.
     */
    private final int changed;

    public CallConnectionStatusRestart(CallState phase, ConnectionQuality quality, WebRtcAudioCallStats stats,
            CallDisplayBitrates bitrates, MediaKind mediaKind, String callId, int changed, int kind) {
        this.phase = phase;
        this.quality = quality;
        this.stats = stats;
        this.bitrates = bitrates;
        this.mediaKind = mediaKind;
        this.callId = callId;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting the lowest change bit marks the rerun as forced, so the composable does not skip
        // it even though the arguments match the last run.
        CallComponents.CallConnectionStatus(phase, quality, stats, bitrates, mediaKind, callId, (w0.e0_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
