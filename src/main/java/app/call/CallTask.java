/*
 * A Runnable whose kind field picks one of two jobs. Kind 0 passes an ICE candidate to a
 * CallEngine: the candidate is dropped if the session is closed, queued while no remote
 * description is set, and given to the peer connection after that. Any other kind runs one
 * delivery attempt for a RetryTask. It runs a cleanup action through the guard, delivers if the
 * network is connected and otherwise schedules a reschedule through the guard. If z6.a_2 is
 * thrown, it asks the scheduler to retry with the next attempt number. The callback runs at the
 * end of every path.
 */
package app.call;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

public final class CallTask implements Runnable {
    /**
     * The meaning of target, payload, index and extra depends on kind. For kind 0, index is the
     * sdpMLineIndex passed to IceCandidate; for other kinds it is the attempt number.
     */
    public CallTask(int index, int kind, Object target, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallEngine session = (CallEngine) this.target;
                String sdpMid = (String) this.payload;
                String sdp = (String) this.extra;
                AtomicBoolean closed = session.closed;
                kotlin.collections.ArrayDeque pending = session.pendingCandidates;
                // Once the session is closed, the candidate is dropped without failing the
                // session.
                if (!closed.get()) {
                    IceCandidate candidate = new IceCandidate(sdpMid, this.index, sdp);
                    // Candidates are queued until the remote description is set.
                    if (!session.remoteDescriptionSet) {
                        // Once 64 candidates are pending, the session fails with webrtc_ice_queue_full
                        // instead of queuing more.
                        if (pending.size() >= 64) {
                            session.fail("webrtc_ice_queue_full");
                        } else {
                            pending.addLast(candidate);
                        }
                    } else {
                        PeerConnection connection = session.peerConnection;
                        // The session fails if there is no peer connection yet or if
                        // addIceCandidate returns false.
                        if (connection == null || !connection.addIceCandidate(candidate)) {
                            session.fail("webrtc_ice_candidate_rejected");
                        }
                    }
                }
                return;
            default:
                RetryTask uploader = (RetryTask) this.target;
                r6.i_2 transportContext = (r6.i_2) this.payload;
                int attempt = this.index;
                Runnable callback = (Runnable) this.extra;
                z6.c_2 guard = (z6.c_2) uploader.guard;
                try {
                    y6.d_2 eventStore = (y6.d_2) uploader.eventStore;
                    Objects.requireNonNull(eventStore);
                    b4.e_2 cleanUp = new b4.e_2(10, eventStore);
                    ((y6.i_2) guard).s(cleanUp);
                    // getActiveNetworkInfo returns null when there is no default network. Both
                    // null and not-connected take the reschedule path.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) uploader.context).getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader.deliver(transportContext, attempt);
                        return;
                    }
                    x6.d_2 reschedule = new x6.d_2(uploader, transportContext, attempt);
                    ((y6.i_2) guard).s(reschedule);
                    return;
                } catch (z6.a_2 unused) {
                    ((androidx.lifecycle.z0_2) uploader.scheduler).I(transportContext, attempt + 1, false);
                    return;
                } finally {
                    // The callback also runs when another exception propagates out of this block.
                    callback.run();
                }
        }
    }

    public final int kind;
    public final Object target;
    public final Object payload;
    public final int index;
    public final Object extra;
}
