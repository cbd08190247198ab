package app.chat3;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaybackFailureHandler owner;
    public final AudioPlayerHolder target;

    public MediaErrorListener(PlaybackFailureHandler owner, AudioPlayerHolder target) {
        this.owner = owner;
        this.target = target;
    }

    /**
     * Returning true marks the error handled, so MediaPlayer does not also call the completion
     * listener.
     */
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        owner.invoke(target, Integer.valueOf(what), Integer.valueOf(extra));
        return true;
    }
}
