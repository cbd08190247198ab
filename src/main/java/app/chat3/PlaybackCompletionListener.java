/*
 * MediaPlayer completion callback that runs one of two finishing steps for a track: the
 * controller, given the track, or a plain function.
 */
package app.chat3;

import android.media.MediaPlayer;
import app.call.CallContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CallContinuation controller;
    public final AudioPlayerHolder track;
    public final Function0<Unit> onComplete;

    /**
     * controller must be non-null here, since onCompletion takes a null controller as the signal
     * to call onComplete, which this constructor leaves null.
     */
    public PlaybackCompletionListener(CallContinuation controller, AudioPlayerHolder track) {
        this.controller = controller;
        this.track = track;
        this.onComplete = null;
    }

    /** For Kotlin callers that hand the completion step as a function. */
    public PlaybackCompletionListener(Function0<Unit> onComplete, AudioPlayerHolder track) {
        this.controller = null;
        this.track = track;
        this.onComplete = onComplete;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.controller == null) { this.onComplete.invoke(); return; }
        this.controller.invoke(this.track);
    }
}
