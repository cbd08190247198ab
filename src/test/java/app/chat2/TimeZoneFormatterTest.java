/*
 * Checks that formatTime renders an instant as hours and minutes in the named zone, and in UTC
 * when the zone id is unknown.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import java.time.Instant;

import org.junit.Test;

public class TimeZoneFormatterTest {
    @Test
    public void formatsInTheGivenZoneAndFallsBackToUtc() {
        Instant instant = Instant.parse("2026-03-01T10:05:00Z");
        assertEquals("13:05", TimeZoneFormatter.formatTime("Europe/Moscow", instant));
        assertEquals("10:05", TimeZoneFormatter.formatTime("Not/AZone", instant));
    }
}
