/*
 * Delayed main-thread task queued by MotionSensorManager.scheduleRegistration. It removes its own
 * pendingRegistrations entry under the manager lock before calling registerTrigger, so the type
 * can be scheduled again; registerTrigger returns false if the manager has been stopped.
 */
package app.motion;

public final class PendingRegistrationTask implements Runnable {
    public final MotionSensorManager manager;
    public final int requestId;
    public final MotionEventSource source;
    public final boolean oneShot;

    public PendingRegistrationTask(int requestId, MotionSensorManager manager, MotionEventSource source, boolean oneShot) {
        this.manager = manager;
        this.requestId = requestId;
        this.source = source;
        this.oneShot = oneShot;
    }

    @Override
    public final void run() {
        MotionSensorManager manager = this.manager;
        synchronized (manager) {
            manager.pendingRegistrations.remove(Integer.valueOf(requestId));
        }
        manager.registerTrigger(requestId, source, oneShot);
    }
}
