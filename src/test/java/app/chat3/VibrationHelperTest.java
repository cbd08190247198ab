/*
 * Checks the vibration helper's rate limit and pulse lengths under Robolectric's controllable
 * clock. Each cue's pulse length is read back from the shadow vibrator.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Job 9, push-to-talk cues: a pulse per cue, length by strength, and cues closer than 90 ms dropped unless forced. */
@RunWith(RobolectricTestRunner.class)
public class VibrationHelperTest {
    @Test
    public void cuesCloserThan90MsAreDroppedUnlessForced() {
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        VibrationHelper helper = new VibrationHelper(context);
        assertTrue(helper.vibrate(1f, false));
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
        // After 50 ms the next unforced cue is still inside the 90 ms window, so it is dropped;
        // the forced one goes through anyway.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        assertFalse(helper.vibrate(0.6f, false));
        assertTrue(helper.vibrate(0.1f, true));
        assertEquals(66L, shadowOf(vibrator).getMilliseconds());
        // The window now counts from the forced cue, so 89 ms later is still too soon, and one
        // more millisecond reaches exactly 90 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(89));
        assertFalse(helper.vibrate(0.6f, false));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // A NaN strength is still accepted and gives an 88 ms pulse.
        assertTrue(helper.vibrate(Float.NaN, false));
        assertEquals(88L, shadowOf(vibrator).getMilliseconds());
    }
}
