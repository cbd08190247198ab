/*
 * Message kinds: three signal types (plain, acknowledgement, cancel) and five chat types, for
 * text, media, edits, deletions and reactions.
 */
package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum MessageType {
    SIGNAL,
    SIGNAL_ACK,
    SIGNAL_CANCEL,
    CHAT_TEXT,
    CHAT_MEDIA,
    CHAT_EDIT,
    CHAT_DELETE,
    CHAT_REACTION;

    private static final /* synthetic */ EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
