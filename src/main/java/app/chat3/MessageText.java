package app.chat3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Set;

/** Text helpers of the message list: link trimming and the day headers between messages. */
public final class MessageText {
    /** Characters that end a sentence rather than a link, trimmed from the end of a found link. */
    public static final Set<Character> trailingPunctuation = Set.of('.', ',', ';', ':', '!', '?', ')', ']', '}', '"', '\'', '»', '…');

    private static final Locale RUSSIAN = new Locale("ru");
    private static final DateTimeFormatter DAY_IN_YEAR = DateTimeFormatter.ofPattern("d MMMM", RUSSIAN);
    private static final DateTimeFormatter DAY_WITH_YEAR = DateTimeFormatter.ofPattern("d MMMM yyyy", RUSSIAN);

    private MessageText() {
    }

    /**
     * The day header for a message at time (epoch milliseconds), or null when the previous
     * message was on the same day; "Сегодня" and "Вчера" relative to now, otherwise the date (with
     * the year when it is not the current one).
     */
    public static ChatDayKey formatDateLabelIfChanged(long time, Long previousTime, long now, ZoneId zone) {
        LocalDate day = Instant.ofEpochMilli(time).atZone(zone).toLocalDate();
        if (previousTime != null && Instant.ofEpochMilli(previousTime).atZone(zone).toLocalDate().equals(day)) {
            return null;
        }
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        String label;
        if (day.equals(today)) {
            label = "Сегодня";
        } else if (day.equals(today.minusDays(1))) {
            label = "Вчера";
        } else if (day.getYear() == today.getYear()) {
            label = day.format(DAY_IN_YEAR);
        } else {
            label = day.format(DAY_WITH_YEAR);
        }
        return new ChatDayKey(day.toString(), label);
    }
}
