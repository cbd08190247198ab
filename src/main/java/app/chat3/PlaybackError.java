package app.chat3;

/** Why a voice playback did not start: audio focus was refused, or the player failed. */
public enum PlaybackError {
    FOCUS_UNAVAILABLE,
    PLAYBACK_FAILED
}
