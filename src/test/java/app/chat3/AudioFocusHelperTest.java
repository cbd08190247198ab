/*
 * Checks AudioFocusHelper against the AudioManager shadow. A granted request is kept and is the
 * one passed to the system, and transient loss calls the callback while gain does not. A refused
 * second request abandons the kept one and leaves none. A helper built with a null AudioManager
 * still returns true.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10, push-to-talk playback: one focus request at a time, a lost focus stops playback, a refused one is not kept. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusHelperTest {
    /**
     * The count is a field because the lambda cannot assign a local variable.
     */
    private int losses;

    @Test
    public void holdsOneRequestAndReportsFocusLoss() {
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioFocusHelper helper = new AudioFocusHelper(audio);
        aa.a_2 onLoss = () -> { losses++; return kotlin.Unit.INSTANCE; };
        assertTrue(helper.requestFocus(onLoss));
        AudioFocusRequest first = helper.focusRequest;
        assertSame(first, shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest);
        first.getOnAudioFocusChangeListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        first.getOnAudioFocusChangeListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // GAIN followed by LOSS_TRANSIENT yields one loss, so gain must not call the callback.
        assertEquals(1, losses);
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertFalse(helper.requestFocus(onLoss));
        // The request abandoned is the earlier kept one, not the refused one.
        assertSame(first, shadowOf(audio).getLastAbandonedAudioFocusRequest());
        assertNull(helper.focusRequest);
        assertTrue(new AudioFocusHelper(null).requestFocus(onLoss));
    }
}
