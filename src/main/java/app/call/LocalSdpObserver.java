/*
 * Observes WebRTC SDP callbacks in one of two phases, fixed by the constructor used. Phase 1
 * handles creation of a description: on success it sets that description as the local one,
 * attaching a phase-0 observer, and on failure it reports a create failure to the engine. Phase 0
 * handles setting the local description: on success it passes the SDP type and text onward, and on
 * failure it reports to the engine. Callbacks outside a phase's role fall back to
 * SdpObserverAdapter.
 */
package app.call;

import app.call.ui.ApkPartialState;
import app.webrtc.SdpObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class LocalSdpObserver extends SdpObserverAdapter {
    public final int phase;
    public final CallEngine listener;
    public final CallMessageType sdpType;
    /**
     * A PeerConnection in phase 1 and a SessionDescription in phase 0; each cast below depends on
     * the phase.
     */
    public final Object peerConnection;

    public LocalSdpObserver(CallEngine callEngine, CallMessageType callMessageType, SessionDescription sessionDescription) {
        this.phase = 0;
        this.listener = callEngine;
        this.sdpType = callMessageType;
        this.peerConnection = sessionDescription;
    }

    @Override
    public final void onCreateFailure(String str) {
        switch (this.phase) {
            case 0:
                super.onCreateFailure(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "reason");
                // The prefix marks a create failure, which sets it apart from the
                // local-description failure reported in phase 0.
                this.listener.fail("webrtc_sdp_create_failed:".concat(str));
                return;
        }
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        switch (this.phase) {
            case 0:
                super.onCreateSuccess(sessionDescription);
                return;
            default:
                Intrinsics.checkNotNullParameter(sessionDescription, "description");
                ((PeerConnection) this.peerConnection).setLocalDescription(new LocalSdpObserver(this.listener, this.sdpType, sessionDescription), sessionDescription);
                return;
        }
    }

    @Override
    public final void onSetFailure(String str) {
        switch (this.phase) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "reason");
                this.listener.fail("webrtc_local_description_failed:".concat(str));
                return;
            default:
                super.onSetFailure(str);
                return;
        }
    }

    @Override
    public final void onSetSuccess() {
        switch (this.phase) {
            case 0: {
                androidx.lifecycle.z0_2 stateHolder = this.listener.stateHolder;
                String description = ((SessionDescription) this.peerConnection).description;
                Intrinsics.checkNotNullExpressionValue(description, "description");
                CallMessageType sdpType = this.sdpType;
                Intrinsics.checkNotNullParameter(sdpType, "type");
                // Passes AudioCallManager.scope and an ApkPartialState built from stateHolder.e,
                // the SDP type and the description text to la.c0_2.v.
                la.c0_2.v(AudioCallManager.scope, null, null, new ApkPartialState((ba.w_2) stateHolder.e, sdpType, description, null, 1), 3);
                return;
            }
            default:
                return;
        }
    }

    public LocalSdpObserver(PeerConnection peerConnection, CallEngine callEngine, CallMessageType callMessageType) {
        this.phase = 1;
        this.peerConnection = peerConnection;
        this.listener = callEngine;
        this.sdpType = callMessageType;
    }
}
