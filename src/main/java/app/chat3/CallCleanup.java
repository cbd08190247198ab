/*
 * Tears down recording, playback and focus state in one dispose() pass. It stops an active capture
 * on the shared SessionRecorder, resets the progress value to 0 and the input level to SILENT,
 * closes the player, sets the renderer value to null, clears the surface and abandons audio focus.
 */
package app.chat3;

import w0.x_2;

public final class CallCleanup implements x_2 {
    public final SessionRecorder session;
    public final PttPlayer mediaSource;
    public final PlaybackSession surface;
    public final AudioFocusHelper tracker;
    public final w0.b1_2 progress;
    public final w0.w0_2 videoTrackState;
    public final w0.w0_2 rendererState;

    public CallCleanup(SessionRecorder session, PttPlayer mediaSource, PlaybackSession surface, AudioFocusHelper tracker, w0.b1_2 progress, w0.w0_2 videoTrackState, w0.w0_2 rendererState) {
        this.session = session;
        this.mediaSource = mediaSource;
        this.surface = surface;
        this.tracker = tracker;
        this.progress = progress;
        this.videoTrackState = videoTrackState;
        this.rendererState = rendererState;
    }

    @Override
    public final void dispose() {
        SessionRecorder session = this.session;
        // The started flag guards stopCapture, so a second dispose, or one with no capture
        // running, does not stop it again. The flag and session id are reset before the stop call.
        if (session.started) {
            session.started = false;
            session.lastSessionId = "";
            session.recorder.stopCapture();
        }
        progress.h(0.0f);
        videoTrackState.setValue(PttInputLevel.SILENT);
        mediaSource.close();
        rendererState.setValue(null);
        surface.clear();
        tracker.abandonFocus();
    }
}
