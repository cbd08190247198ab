package app.dispatch;

import android.media.MediaPlayer;

import app.alert.AlertPlayer;
import app.call.CallRingtonePlayer;
import app.chat3.RingtonePlayer;
import app.ui.dialog.SessionController;
import app.ui.dialog.SessionHandle;

/**
 * What a DisposableEffect gives back for a player or session it keeps, picked by kind: when the
 * effect leaves the composition the target lets go of what it holds. Kind 4 closes the session
 * a SessionController shows, 7 keeps a contact (a contact holds nothing to release), 8 releases
 * the alert player, 9 stops and releases the ringtone preview player, and 10 releases the call
 * ringtone player.
 */
public final class Disposer implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object target;

    public Disposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 4: {
                SessionHandle active = (SessionHandle) ((SessionController) this.target).state.getValue();
                if (active != null) {
                    active.close();
                }
                return;
            }
            case 7:
                return;
            case 8:
                ((AlertPlayer) this.target).release();
                return;
            case 9: {
                RingtonePlayer ringtonePlayer = (RingtonePlayer) this.target;
                MediaPlayer player = ringtonePlayer.player;
                ringtonePlayer.player = null;
                ringtonePlayer.currentUri = null;
                if (player != null) {
                    player.release();
                }
                return;
            }
            case 10:
                ((CallRingtonePlayer) this.target).release();
                return;
            default:
                throw new IllegalStateException("Unknown disposer kind " + this.kind);
        }
    }
}
