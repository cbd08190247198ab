package app.recovery;

/** Kinds of location diagnostic events kept by RecoveryPreferences (stored by name). */
public enum LocationEventKind {
    UPLOAD_SUCCESS,
    UPLOAD_DISABLED,
    UPLOAD_RETRY
}
