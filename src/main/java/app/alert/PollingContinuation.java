/*
 * Continuation frame for SignalPollingService.runPollCycle that keeps peerKeys across suspension.
 * On resume, r records the result, sets the top bit of resultState and calls runPollCycle again
 * with the service and this frame.
 */
package app.alert;

import com.rennolia.app.service.SignalPollingService;

public final class PollingContinuation extends s9.c_2 {
    public na.b_2 peerKeys;
    public int resultState;
    public Object result;
    public final SignalPollingService service;

    public PollingContinuation(SignalPollingService signalPollingService, s9.c_2 continuation) {
        super(continuation);
        this.service = signalPollingService;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return SignalPollingService.runPollCycle(this.service, this);
    }

}
