/*
 * Drives the tone player through call phases and checks when it holds a ToneGenerator: only in
 * OUTGOING_RINGING, kept across repeats, dropped otherwise or on close.
 */
package app.call;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.ToneGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12, outgoing call: the ringback tone plays once while the peer's phone rings and stops in any other phase. */
@RunWith(RobolectricTestRunner.class)
public class RingbackTonePlayerTest {
    @Test
    public void toneRunsOnlyWhileTheOutgoingCallRings() {
        RingbackTonePlayer player = new RingbackTonePlayer();
        player.updatePhase(CallState.PREFLIGHT);
        // PREFLIGHT leaves the player with no generator.
        assertNull(player.tone);
        player.updatePhase(CallState.OUTGOING_RINGING);
        ToneGenerator tone = player.tone;
        assertNotNull(tone);
        // A repeated ringing phase keeps the same generator, so the tone does not restart.
        player.updatePhase(CallState.OUTGOING_RINGING);
        assertSame(tone, player.tone);
        player.updatePhase(CallState.CONNECTING);
        assertNull(player.tone);
        // Ringing again creates a new generator, so the null seen next proves that close()
        // releases it.
        player.updatePhase(CallState.OUTGOING_RINGING);
        player.close();
        assertNull(player.tone);
    }
}
