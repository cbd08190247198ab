package app.chat3;

/** How a request to play a push-to-talk message ended. */
public enum PlaybackResult {
    /** Playback is muted, so nothing was started or stopped. */
    BLOCKED,
    /** The message was already playing and the request stopped it. */
    STOPPED_BY_USER,
    /** Audio focus was refused. */
    FOCUS_UNAVAILABLE,
    STARTED,
    PLAYBACK_FAILED
}
