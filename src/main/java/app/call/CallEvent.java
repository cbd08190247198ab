package app.call;

/**
 * Marker interface for call events.
 */
public interface CallEvent {
    /** Local media is ready for the outgoing call (the call service holds the microphone). */
    CallEvent MediaReady = LocalStep.MEDIA_READY;
    /** The ringing incoming call was accepted on this device. */
    CallEvent IncomingAccepted = LocalStep.INCOMING_ACCEPTED;
    /** The finished call was dismissed from the screen. */
    CallEvent Dismissed = LocalStep.DISMISSED;

    /** The state this event leads to from the given call, with the steps to run for it. */
    default AudioCallTransition applyTo(AudioCallState call, long nowEpochMillis, long elapsedRealtime) {
        return app.core.CallWithLeavingAction.reduce(call, this);
    }

    /** Events raised on this device that carry no data. */
    enum LocalStep implements CallEvent {
        MEDIA_READY,
        INCOMING_ACCEPTED,
        DISMISSED
    }
}
