// Stand-in for kotlin.time.DurationUnit (each unit and its java.util.concurrent.TimeUnit), named app.time.CardinalKind by the code.
package app.time;

import java.util.concurrent.TimeUnit;

public enum CardinalKind {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    private final TimeUnit timeUnit;

    CardinalKind(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public TimeUnit timeUnit() {
        return timeUnit;
    }
}
