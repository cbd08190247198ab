/*
 * Callback for a trigger sensor request, with requestId holding the sensor type used as the key in
 * triggerListeners. When it fires, it first removes its own entry under the manager lock so the
 * type can be armed again. It then reports to MotionManager: stationary when oneShot is set,
 * activity otherwise.
 */
package app.motion;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

public final class OneShotTriggerListener extends TriggerEventListener {
    public final MotionSensorManager manager;
    public final boolean oneShot;
    public final MotionEventSource source;
    public final int requestId;

    public OneShotTriggerListener(int requestId, MotionSensorManager manager, MotionEventSource source, boolean oneShot) {
        this.manager = manager;
        this.oneShot = oneShot;
        this.source = source;
        this.requestId = requestId;
    }

    @Override
    public final void onTrigger(TriggerEvent triggerEvent) {
        MotionSensorManager manager = this.manager;
        synchronized (manager) {
            manager.triggerListeners.remove(Integer.valueOf(requestId));
        }
        if (oneShot) {
            MotionManager.reportStationary(this.manager.context, source);
            return;
        }
        MotionManager.INSTANCE.reportActivity(this.manager.context, source);
    }
}
