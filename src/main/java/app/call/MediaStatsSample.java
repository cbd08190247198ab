package app.call;

/** One sample of the call's media statistics, kept by the call manager between stats reports; a new call clears it. */
public final class MediaStatsSample {
}
