package app.chat3;

/** What the chat composer's main button does: send the typed text, or record a voice message when nothing is typed. */
public enum MessageMode {
    SEND_TEXT,
    RECORD_VOICE
}
