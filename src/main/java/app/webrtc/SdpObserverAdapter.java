package app.webrtc;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * SDP observer whose callbacks do nothing; subclasses override the ones they handle.
 */
public abstract class SdpObserverAdapter implements SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription description) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
