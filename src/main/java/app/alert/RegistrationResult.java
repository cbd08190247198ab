package app.alert;

/**
 * Outcome of one push installation upload: done, retry later, session no longer valid, or refused
 * for good.
 */
public enum RegistrationResult {
    SUCCESS,
    RETRY,
    INVALID_SESSION,
    REJECTED
}
