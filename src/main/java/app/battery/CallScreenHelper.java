/*
 * Static helpers that make the two call activities show over the lock screen and switch the
 * display on, with one overload per activity class.
 */
package app.battery;

import com.rennolia.app.call.AudioCallActionActivity;
import com.rennolia.app.call.IncomingAudioCallActivity;

public abstract class CallScreenHelper {
    /**
     * Each helper only ever passes true, so none of them turns these settings back off.
     */
    public static final void showOnLockScreen(AudioCallActionActivity audioCallActionActivity) {
        audioCallActionActivity.setShowWhenLocked(true);
    }

    public static final void showOnLockScreen(IncomingAudioCallActivity incomingAudioCallActivity) {
        incomingAudioCallActivity.setShowWhenLocked(true);
    }

    public static final void turnScreenOn(AudioCallActionActivity audioCallActionActivity) {
        audioCallActionActivity.setTurnScreenOn(true);
    }

    public static final void turnScreenOn(IncomingAudioCallActivity incomingAudioCallActivity) {
        incomingAudioCallActivity.setTurnScreenOn(true);
    }
}
