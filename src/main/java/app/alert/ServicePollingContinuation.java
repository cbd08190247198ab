/*
 * Resumption state for SignalPollingService.runHeartbeatWatchdog: r saves the resumed result and
 * calls that method again with this object.
 */
package app.alert;

import com.rennolia.app.service.SignalPollingService;

public final class ServicePollingContinuation extends s9.c_2 {
    public Object result;
    public int label;
    public final SignalPollingService service;

    public ServicePollingContinuation(SignalPollingService service, s9.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return SignalPollingService.runHeartbeatWatchdog(this.service, this);
    }
}
