package app.call;

/** Told the route selection of a call each time its route session publishes one. */
public interface CallScreenLambda {
    void invoke(String callId, AudioCallAudioRouteSelection selection);
}
