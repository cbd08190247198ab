/*
 * reduce is the only entry point: it tests the event's type in a fixed order, guards each case on
 * the current phase and, through matches, on the event's call and peer ids, and builds the next
 * AudioCallState from the old one without writing to the one it is given. with copies the call's
 * identity fields and swaps the phase-related ones, end assembles every terminal transition, and
 * to and unchanged wrap a state and its step list into an AudioCallTransition.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.call.AudioCallState;
import app.call.AudioCallTransition;
import app.call.CallCommand;
import app.call.CallDirection;
import app.call.CallEvent;
import app.call.CallState;
import app.call.CallTimeout;
import app.call.IncomingInvite;
import app.call.LocalEnd;
import app.call.LocalReadinessFailed;
import app.call.MediaConnected;
import app.call.PeerReadyEvent;
import app.call.RecoverySucceededEvent;
import app.call.RemoteAccepted;
import app.call.RemoteDeclined;
import app.call.RemoteEnded;
import app.call.SendBusy;
import app.call.SignalingFailed;
import app.call.StartOutgoingCall;
import app.call.Timeout;
import app.call.TransportLost;

/**
 * The call state machine: the state that an event leads to and the steps (CallCommand) that the
 * call manager runs for it, in order. An event that does not fit the current call leaves it as it
 * is with no steps. Steps that end a call finish with StopMedia, since it resets the call.
 *
 * Outgoing: StartOutgoingCall probes the peer (PREFLIGHT); the probe answer (PeerReadyEvent)
 * prepares local media; MediaReady sends the invite (OUTGOING_RINGING); RemoteAccepted starts
 * media (CONNECTING); MediaConnected makes the call ACTIVE. Incoming: IncomingAccepted starts
 * media from INCOMING_RINGING, which an IncomingInvite opens, and Reconnect's watchdog sends the
 * accept once the realtime channel is up (ReconnectWatchdogCoroutine kind 0). A lost transport goes to
 * RECOVERING until RecoverySucceededEvent.
 */
public final class CallWithLeavingAction {
    private CallWithLeavingAction() {}

    /**
     * Returns the next state and its steps for one event. Each event type is handled in its own
     * branch, and any event that fails its guard, or is of no known type, falls through to the
     * same call with an empty step list.
     */
    public static AudioCallTransition reduce(AudioCallState call, Object event) {
        CallState phase = call.phase;
        if (event instanceof IncomingInvite) {
            IncomingInvite invite = (IncomingInvite) event;
            // While another call is live the caller is sent busy; a repeated invite of this call
            // changes nothing.
            if (call.isActive()) {
                if (invite.callId.equals(call.callId)) return unchanged(call);
                return new AudioCallTransition(call, Collections.singletonList(new SendBusy(invite.callId, invite.peerOwnerId)));
            }
            // A fresh incoming call: the invite supplies the ids, the peer device and the
            // requested time, while local readiness starts false and the connect time and end
            // reason start null.
            AudioCallState next = new AudioCallState(CallState.INCOMING_RINGING, invite.callId, invite.peerOwnerId,
                    invite.peerDeviceId, CallDirection.INCOMING, invite.mediaKind, invite.nowEpochMillis, false, null, null);
            return to(next, new CallCommand.ScheduleTimeout(CallTimeout.RINGING));
        }
        if (event instanceof StartOutgoingCall) {
            StartOutgoingCall start = (StartOutgoingCall) event;
            if (call.isActive()) return unchanged(call);
            // No peer device is known yet; it is filled in from RemoteAccepted. The INVITE timeout
            // is armed together with the probe, so it also covers the whole preflight.
            AudioCallState next = new AudioCallState(CallState.PREFLIGHT, start.callId, start.peerOwnerId, null,
                    CallDirection.OUTGOING, start.mediaKind, start.nowEpochMillis, false, null, null);
            return to(next, CallCommand.SendProbe.INSTANCE, new CallCommand.ScheduleTimeout(CallTimeout.INVITE));
        }
        if (event instanceof PeerReadyEvent) {
            PeerReadyEvent ready = (PeerReadyEvent) event;
            // The state itself does not move here; only PrepareMedia is issued, and the MediaReady
            // that follows is what leaves PREFLIGHT.
            if (phase != CallState.PREFLIGHT || !matches(call, ready.callId, ready.peerOwnerId)) return unchanged(call);
            return to(call, CallCommand.PrepareMedia.INSTANCE);
        }
        // Events without data are shared constants compared by identity, so they carry no call id
        // and are guarded on the phase alone.
        if (event == CallEvent.MediaReady) {
            if (phase != CallState.PREFLIGHT) return unchanged(call);
            return to(with(call, CallState.OUTGOING_RINGING, true, call.connectedAtEpochMillis, null),
                    CallCommand.SendInvite.INSTANCE, new CallCommand.ScheduleTimeout(CallTimeout.RINGING));
        }
        if (event instanceof LocalReadinessFailed) {
            if (phase != CallState.PREFLIGHT) return unchanged(call);
            // No signal is passed, so the steps are just CancelTimeout then StopMedia, and the
            // state records the event's reason.
            return end(call, CallState.FAILED, ((LocalReadinessFailed) event).reason, null);
        }
        if (event == CallEvent.IncomingAccepted) {
            if (phase != CallState.INCOMING_RINGING) return unchanged(call);
            // The ringing timer is cancelled before the ACCEPT timer replaces it. The connect time
            // is reset to null because it is only stamped once MediaConnected arrives.
            return to(with(call, CallState.CONNECTING, true, null, null), CallCommand.CancelTimeout.INSTANCE,
                    new CallCommand.ScheduleTimeout(CallTimeout.ACCEPT), CallCommand.StartMedia.INSTANCE, CallCommand.Reconnect.INSTANCE);
        }
        if (event instanceof RemoteAccepted) {
            RemoteAccepted accepted = (RemoteAccepted) event;
            if (phase != CallState.OUTGOING_RINGING || !matches(call, accepted.callId, accepted.peerOwnerId)) return unchanged(call);
            // Built directly rather than through with, because the peer device changes to the one
            // the accepting side reported.
            AudioCallState next = new AudioCallState(CallState.CONNECTING, call.callId, call.peerOwnerId, accepted.peerDeviceId,
                    call.direction, call.mediaKind, call.requestedAtEpochMillis, call.localReadinessConfirmed, null, null);
            return to(next, CallCommand.CancelTimeout.INSTANCE, new CallCommand.ScheduleTimeout(CallTimeout.ACCEPT),
                    CallCommand.StartMedia.INSTANCE);
        }
        if (event instanceof MediaConnected) {
            MediaConnected connected = (MediaConnected) event;
            if (phase != CallState.CONNECTING || !matches(call, connected.callId, connected.peerOwnerId)) return unchanged(call);
            // The event's own time becomes the connect time; for example, an event at 1000 leaves
            // connectedAtEpochMillis at 1000.
            return to(with(call, CallState.ACTIVE, call.localReadinessConfirmed, connected.nowEpochMillis, null),
                    CallCommand.CancelTimeout.INSTANCE);
        }
        if (event instanceof TransportLost) {
            TransportLost lost = (TransportLost) event;
            if (phase != CallState.ACTIVE || !matches(call, lost.callId, lost.peerOwnerId)) return unchanged(call);
            // The original connect time is kept, so a recovered call still counts from its first
            // connection, and the MEDIA timer bounds how long the reconnect may take.
            return to(with(call, CallState.RECOVERING, call.localReadinessConfirmed, call.connectedAtEpochMillis, null),
                    CallCommand.Reconnect.INSTANCE, new CallCommand.ScheduleTimeout(CallTimeout.MEDIA));
        }
        if (event instanceof RecoverySucceededEvent) {
            RecoverySucceededEvent recovered = (RecoverySucceededEvent) event;
            if (phase != CallState.RECOVERING || !matches(call, recovered.callId, recovered.peerOwnerId)) return unchanged(call);
            return to(with(call, CallState.ACTIVE, call.localReadinessConfirmed, call.connectedAtEpochMillis, null),
                    CallCommand.CancelTimeout.INSTANCE, CallCommand.RefreshMedia.INSTANCE);
        }
        if (event instanceof RemoteDeclined) {
            RemoteDeclined declined = (RemoteDeclined) event;
            if (!call.isActive() || !matches(call, declined.callId, declined.peerOwnerId)) return unchanged(call);
            // A peer's decline or end only needs local teardown, so no signal is sent back; a
            // missing reason becomes "declined" here and "remote_ended" below.
            return end(call, CallState.ENDED, declined.reason != null ? declined.reason : "declined", null);
        }
        if (event instanceof RemoteEnded) {
            RemoteEnded ended = (RemoteEnded) event;
            if (!call.isActive() || !matches(call, ended.callId, ended.peerOwnerId)) return unchanged(call);
            return end(call, CallState.ENDED, ended.reason != null ? ended.reason : "remote_ended", null);
        }
        if (event instanceof LocalEnd) {
            if (!call.isActive()) return unchanged(call);
            String reason = ((LocalEnd) event).reason;
            // A call still ringing in is declined; any other live call is ended with the reason.
            if (phase == CallState.INCOMING_RINGING) {
                return end(call, CallState.ENDED, "declined", CallCommand.Decline.INSTANCE);
            }
            return end(call, CallState.ENDED, reason, new CallCommand.End(reason));
        }
        if (event instanceof SignalingFailed) {
            if (!call.isActive()) return unchanged(call);
            String reason = ((SignalingFailed) event).reason;
            return end(call, CallState.FAILED, reason, new CallCommand.End(reason));
        }
        if (event instanceof Timeout) {
            if (!call.isActive()) return unchanged(call);
            if (phase == CallState.INCOMING_RINGING) {
                // Unanswered on this side: the caller ends it; nothing is sent from here.
                return end(call, CallState.ENDED, "missed", null);
            }
            if (phase == CallState.OUTGOING_RINGING) {
                return end(call, CallState.ENDED, "no_answer", new CallCommand.End("no_answer"));
            }
            // The reason comes from the timer that fired, whatever the phase: a kind named ACCEPT
            // gives "timeout_accept", and the call is marked FAILED.
            String reason = "timeout_" + ((Timeout) event).kind.name().toLowerCase();
            return end(call, CallState.FAILED, reason, new CallCommand.End(reason));
        }
        if (event == CallEvent.Dismissed) {
            if (call.isActive()) return unchanged(call);
            // Dismissing only applies once a call is over. It returns to IDLE with ids, times,
            // readiness and reason cleared, but keeps the last direction and media kind, and
            // issues no steps.
            return to(new AudioCallState(CallState.IDLE, null, null, null, call.direction, call.mediaKind, null, false, null, null));
        }
        return unchanged(call);
    }

    /**
     * A null call id never matches. A null peer id skips the peer check, so an event for call "c1"
     * with no peer matches any call whose id is "c1".
     */
    private static boolean matches(AudioCallState call, String callId, String peerOwnerId) {
        return callId != null && callId.equals(call.callId)
                && (peerOwnerId == null || peerOwnerId.equals(call.peerOwnerId));
    }

    /**
     * Keeps the call id, peer, device, direction, media kind and request time, and replaces only
     * the phase, the readiness flag, the connect time and the end reason.
     */
    private static AudioCallState with(AudioCallState call, CallState phase, boolean localReady, Long connectedAt, String terminalReason) {
        return new AudioCallState(phase, call.callId, call.peerOwnerId, call.peerDeviceId, call.direction, call.mediaKind,
                call.requestedAtEpochMillis, localReady, connectedAt, terminalReason);
    }

    /** Ends the call: the timer stops, the signal (if any) goes out, and media stops last. */
    private static AudioCallTransition end(AudioCallState call, CallState phase, String reason, CallCommand signal) {
        List<Object> steps = new ArrayList<>();
        steps.add(CallCommand.CancelTimeout.INSTANCE);
        if (signal != null) steps.add(signal);
        steps.add(CallCommand.StopMedia.INSTANCE);
        // The reason is stored as the state's terminal reason, while the readiness flag and the
        // connect time are kept for whatever shows the ended call.
        return new AudioCallTransition(with(call, phase, call.localReadinessConfirmed, call.connectedAtEpochMillis, reason), steps);
    }

    /**
     * The steps keep the order they are given in; with none, as for Dismissed, the list is empty.
     */
    private static AudioCallTransition to(AudioCallState next, Object... steps) {
        return new AudioCallTransition(next, Arrays.asList(steps));
    }

    private static AudioCallTransition unchanged(AudioCallState call) {
        // Hands back the very same state object together with an empty step list.
        return new AudioCallTransition(call, Collections.emptyList());
    }
}
