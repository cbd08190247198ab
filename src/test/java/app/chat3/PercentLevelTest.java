/*
 * Checks PercentLevel's steps: the default is 100%, next and previous move by ten percent and stay
 * put at 100 and 200, getFraction gives 1.5 for 150, and toPercentString formats 130 as 130%.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PercentLevelTest {
    @Test
    public void stepsByTenPercentAndStopsAtBothEnds() {
        assertEquals(PercentLevel.PERCENT_100, PercentLevel.getDefault());
        assertEquals(PercentLevel.PERCENT_110, PercentLevel.PERCENT_100.next());
        assertEquals(PercentLevel.PERCENT_100, PercentLevel.PERCENT_100.previous());
        assertEquals(PercentLevel.PERCENT_190, PercentLevel.PERCENT_200.previous());
        assertEquals(PercentLevel.PERCENT_200, PercentLevel.PERCENT_200.next());
        assertEquals(1.5f, PercentLevel.PERCENT_150.getFraction(), 0f);
        assertEquals("130%", PercentLevel.PERCENT_130.toPercentString());
    }
}
