package app.dispatch;

import androidx.lifecycle.x_2;

import audio.AudioSink;

import backdispatch.BackHandlerOwner;

import backhandler.BackCallback;

import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import registry.ArchiveOperation;

/**
 * What a DisposableEffect gives back, picked by kind; each undoes what its effect set up. Kind 0
 * unregisters a back handler, 1 releases an audio sink, 5 removes a lifecycle observer, and 6
 * detaches a video sink from its track.
 */
public final class Cleanup implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public Cleanup(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                BackHandlerOwner owner = (BackHandlerOwner) this.first;
                BackCallbackPair pair = (BackCallbackPair) this.second;
                // Undoes the registration made where the effect started: with the registry
                // directly, or through the host's dispatcher.
                if (owner.operation != null) {
                    ArchiveOperation.unregister(owner.operation, pair.handler);
                } else {
                    for (Object registration : pair.dispatcher.callbacks) {
                        if (registration instanceof BackCallback) {
                            ((BackCallback) registration).cancel();
                        }
                    }
                }
                return;
            }
            case 1:
                ((AudioSink) this.second).release();
                return;
            case 5:
                ((x_2) this.first).g().g(this.second);
                return;
            case 6:
                // A null track had no sink added, so there is nothing to remove.
                if (this.first != null) {
                    ((VideoTrack) this.first).removeSink((VideoSink) this.second);
                }
                return;
            case 7:
                // An effect that changed nothing.
                return;
            default:
                throw new IllegalStateException("Unknown cleanup kind " + this.kind);
        }
    }
}
