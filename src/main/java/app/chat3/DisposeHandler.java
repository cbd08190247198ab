package app.chat3;

import app.chat2.ContactInfo;

/**
 * What a DisposableEffect hands back, by kind: 1 unregisters the settings screen's lifecycle
 * observer (DisposableEffectFactory; the preferences and key ride along with it), 2 stops the
 * voice playback of a conversation when it leaves the screen (ComposeEffectLambda).
 */
public final class DisposeHandler implements runtime.DisposableHandle {
    public final int kind;
    public final Object owner;
    public final Object observer;
    public final Object third;
    public final Object fourth;

    public DisposeHandler(Object owner, Object observer, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 2: {
                ResourceSessionManager sessionManager = (ResourceSessionManager) this.owner;
                VoicePlaybackManager playbackManager = (VoicePlaybackManager) this.observer;
                ContactInfo contact = (ContactInfo) this.third;
                // The playing voice message belongs to the conversation that is leaving, so it is
                // paused and its player released.
                playbackManager.pauseAndReleaseActive();
                break;
            }
            default: {
                // Later lifecycle events no longer reach the observer once the effect has left.
                ((androidx.lifecycle.z_2) this.owner).g(this.observer);
                break;
            }
        }
    }
}
