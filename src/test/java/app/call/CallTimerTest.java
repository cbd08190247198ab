/*
 * Checks byte-counter deltas turned into bits per second, with null where no rate can be derived.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CallTimerTest {
    @Test
    public void bitrateIsBitsPerSecondAndUnknownForResetCountersOrNoTime() {
        assertEquals(Long.valueOf(16000L), CallTimer.bitsPerSecond(3000, 1000, 1000));
        assertEquals(Long.valueOf(4000L), CallTimer.bitsPerSecondBetween(1500, 1000, 1000));
        assertEquals(Long.valueOf(0L), CallTimer.bitsPerSecond(1000, 1000, 500));
        // A later count below the earlier one reads as a reset counter, so the rate is unknown.
        assertNull(CallTimer.bitsPerSecond(999, 1000, 1000));
        assertNull(CallTimer.bitsPerSecondBetween(2000, 1000, 0));
    }
}
