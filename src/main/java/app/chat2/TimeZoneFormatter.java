/*
 * Formats an instant as 24-hour HH:mm in a named time zone, falling back to UTC when that zone
 * cannot be used.
 */
package app.chat2;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import ba.Intrinsics;
import c8.ResultKt;
import m9.Result;

public abstract class TimeZoneFormatter {
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("HH:mm");

    public static String formatTime(String timezoneId, Instant instant) {
        Object result;
        try {
            result = timeFormatter.withZone(ZoneId.of(timezoneId)).format(instant);
        } catch (Throwable t) {
            // Any throwable, such as one from an unknown, malformed or null zone id, is kept as a
            // failure value, and the check below then formats the instant in UTC.
            result = ResultKt.createFailure(t);
        }
        if (Result.exceptionOrNull(result) != null) {
            result = timeFormatter
                    .withZone(ZoneId.of("UTC"))
                    .format(instant);
        }
        Intrinsics.checkNotNullExpressionValue(result, "getOrElse(...)");
        return (String) result;
    }
}
