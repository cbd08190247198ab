package app.chat3;

/** The kinds of notifications that the settings switch on and off one by one. */
public enum NotificationCategory {
    MESSAGES,
    SIGNALS,
    APP_UPDATES
}
