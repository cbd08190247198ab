/*
 * Bridges MediaPlayer errors into app code: the what and extra codes go either to a
 * PlaybackFailureHandler together with the target holder, or to a Kotlin callback wrapped in an
 * IOException.
 */
package app.chat3;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaybackFailureHandler owner;
    public final AudioPlayerHolder target;
    public final Function1<? super Throwable, Unit> onFailure;

    public MediaErrorListener(PlaybackFailureHandler owner, AudioPlayerHolder target) {
        this.owner = owner;
        this.target = target;
        this.onFailure = null;
    }

    /** For Kotlin callers: the failure arrives as an exception that names both platform codes. */
    public MediaErrorListener(Function1<? super Throwable, Unit> onFailure, AudioPlayerHolder target) {
        this.owner = null;
        this.target = target;
        this.onFailure = onFailure;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // owner is null only when the callback constructor was used, so this branch relies on
        // onFailure having been supplied.
        if (owner == null) {
            onFailure.invoke(new java.io.IOException("Не удалось воспроизвести запись (" + what + "/" + extra + ")"));
            // Returning true marks the error as handled, so MediaPlayer does not go on to call its
            // OnCompletionListener.
            return true;
        }
        owner.invoke(target, Integer.valueOf(what), Integer.valueOf(extra));
        return true;
    }
}
