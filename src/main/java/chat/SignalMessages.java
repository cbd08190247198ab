package chat;

import java.time.format.DateTimeFormatter;

/**
 * Formats of the attention signals: the time a signal was sent, as hours and minutes.
 */
public final class SignalMessages {
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    private SignalMessages() {
    }
}
