package app.chat2;

/** One row of a conversation's local timeline, a message or a call, ordered by its key. */
public interface TimelineEntry {
    LocalTimelineKey getKey();
}
