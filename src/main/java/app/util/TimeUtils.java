package app.util;

import android.content.Context;
import android.content.Intent;

import com.rennolia.app.call.AudioCallForegroundService;

/**
 * Sign-out step of app.chat2.BackgroundTask 1: once the call state is torn down, the audio-call
 * foreground service is stopped.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Stops the audio-call foreground service of the app, if it runs. */
    public static void reset(Context context) {
        context.stopService(new Intent(context, AudioCallForegroundService.class));
    }
}
