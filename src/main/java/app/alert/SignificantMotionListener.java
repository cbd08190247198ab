/*
 * Listens for a significant-motion trigger on behalf of SignalPollingService. When it fires, it
 * marks the service's trigger sensor as no longer armed and clears the service's active signal.
 */
package app.alert;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.rennolia.app.service.SignalPollingService;

public final class SignificantMotionListener extends TriggerEventListener {
    public final SignalPollingService service;

    public SignificantMotionListener(SignalPollingService signalPollingService) {
        this.service = signalPollingService;
    }

    @Override
    public final void onTrigger(TriggerEvent triggerEvent) {
        SignalPollingService signalPollingService = this.service;
        // The flag is reset because a TriggerEventListener fires only once per request and must be
        // requested again before it can fire another time.
        signalPollingService.triggerSensorArmed = false;
        signalPollingService.clearSignal(signalPollingService.activeSignalId);
    }
}
