/*
 * Handles the result of setting the peer's session description. On success it queues the follow-up
 * step (TaskRunnable kind 1) on the engine's executor. On failure it fails the engine with the
 * reason.
 */
package app.call;

import app.webrtc.SdpObserverAdapter;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/** Once the peer's description is set, goes on (on the engine thread) to its candidates and answer. */
public final class RemoteDescriptionObserver extends SdpObserverAdapter {
    public final CallEngine engine;
    public final PeerConnection connection;
    public final SessionDescription.Type type;

    public RemoteDescriptionObserver(CallEngine engine, PeerConnection connection, SessionDescription.Type type) {
        this.engine = engine;
        this.connection = connection;
        this.type = type;
    }

    @Override
    public void onSetSuccess() {
        // Success is dropped once the engine is released, but onSetFailure has no such check.
        if (engine.released.get()) return;
        engine.executor.execute(new TaskRunnable(engine, connection, type, 1));
    }

    @Override
    public void onSetFailure(String reason) {
        // For example, a reason "x" becomes "webrtc_remote_description_failed:x".
        engine.fail("webrtc_remote_description_failed:" + reason);
    }
}
