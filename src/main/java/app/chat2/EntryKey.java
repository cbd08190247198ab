package app.chat2;

/** The key by which a Keyed item is looked up; LocalTimelineKey is one. */
public interface EntryKey {
}
