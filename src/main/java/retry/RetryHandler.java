package retry;

import app.call.CallState;
import app.call.NotificationMode;
import app.call.NotificationPresentation;

/** Chooses how the call service presents the current call in its notification. */
public final class RetryHandler {
    private RetryHandler() {}

    /**
     * A call ringing in with no call screen shown for it takes the attention channel with answer
     * and decline controls, a full-screen intent and an alert. Once its screen is shown, and for
     * every other phase, the notification stays quiet; live calls keep the hang-up controls.
     */
    public static NotificationPresentation resolveMode(CallState phase, boolean screenShown) {
        if (phase == CallState.INCOMING_RINGING) {
            if (screenShown) {
                return new NotificationPresentation(NotificationMode.QUIET_FOREGROUND, false, false, false);
            }
            return new NotificationPresentation(NotificationMode.CALL_ATTENTION, true, true, true);
        }
        boolean live = phase != CallState.IDLE && phase != CallState.ENDED && phase != CallState.FAILED;
        return new NotificationPresentation(NotificationMode.QUIET_FOREGROUND, live, false, false);
    }
}
