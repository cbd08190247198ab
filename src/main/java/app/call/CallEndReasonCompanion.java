package app.call;

/** Companion object of CallEndReason. */
public final class CallEndReasonCompanion {
}
