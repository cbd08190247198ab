package app.alert;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * Plays the short notification sound for an event that arrives while its screen is already in
 * front (no notification is posted then). One sound plays at a time; release() ends it.
 */
public final class AlertPlayer {
    private final Context context;
    private MediaPlayer player;

    public AlertPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void playAlert() {
        release();
        MediaPlayer next = PollingServiceController.createAlertPlayer(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), 0.85f);
        if (next == null) {
            return;
        }
        next.setOnCompletionListener(done -> release());
        player = next;
        next.start();
    }

    public synchronized void release() {
        MediaPlayer current = player;
        player = null;
        if (current != null) {
            current.release();
        }
    }
}
