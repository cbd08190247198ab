/*
 * Registers Android trigger sensors, a tilt sensor and a step sensor, and routes their callbacks
 * through listener classes that report activity or stationarity to MotionManager. start()
 * registers everything once. stop() cancels pending delayed registrations, unregisters every
 * listener and resets the step state. Trigger sensors fire once and are then disabled, so after an
 * event armForSource schedules re-registration through the main-looper Handler. Both the live and
 * the pending maps are keyed by sensor type, so each type has at most one live or pending entry,
 * and both maps are guarded by the instance monitor.
 */
package app.motion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;

import builders.CallList;
import failure.FailureFactory;
import gating.ThresholdGate;
import lists.ListBuilders;
import outcome.Outcome;
import steps.StepWindow;

public final class MotionSensorManager {
    public final Context context;
    public final SensorManager sensorManager;
    /**
     * Runs delayed re-registrations on the main thread; stop() removes any that have not yet run.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Armed trigger listeners keyed by sensor type. An entry is removed when its listener fires,
     * so a key that is present means armed and waiting.
     */
    public final LinkedHashMap<Integer, TriggerEventListener> triggerListeners = new LinkedHashMap<>();
    /**
     * Registrations posted to the handler but not yet run, keyed by sensor type.
     * scheduleRegistration checks this map and triggerListeners so the same type is never queued
     * twice.
     */
    public final LinkedHashMap<Integer, Runnable> pendingRegistrations = new LinkedHashMap<>();
    /**
     * Filled only by start() with the sources whose trigger registration succeeded; later re-arms
     * do not change it.
     */
    public final LinkedHashSet<MotionEventSource> activeSources = new LinkedHashSet<>();
    /**
     * Detector-mode step count shared with StepSensorListener and locked on its own monitor.
     */
    public final StepWindow stepWindow = new StepWindow();
    /**
     * Holds the last step-counter reading for StepSensorListener; stop() clears lastValue under
     * its lock.
     */
    public final ThresholdGate thresholdGate = new ThresholdGate(19, false);
    /**
     * Continuous step listeners keyed by sensor type (18 or 19); a listener is stored only when
     * registration returned true.
     */
    public final LinkedHashMap<Integer, SensorEventListener> hardwareStepListeners = new LinkedHashMap<>();
    public TiltSensorListener tiltListener;
    /**
     * Set by start() and cleared by stop(). registerTrigger refuses to register while it is false,
     * so a delayed task that runs after stop() registers nothing.
     */
    public boolean started;

    public MotionSensorManager(Context context) {
        this.context = context;
        // May be null; every use below checks it before calling.
        this.sensorManager = context.getSystemService(SensorManager.class);
    }

    // Android sensor type of the trigger sensor backing a source, if any
    public static Integer sensorTypeFor(MotionEventSource source) {
        // Only the three trigger-backed sources map to a type; every other source gives null.
        // armForSource uses that null to skip re-arming and to arm the stationary trigger without
        // delay.
        switch (source) {
            case SIGNIFICANT_MOTION:
                return 17;
            case MOTION_DETECT:
                return 30;
            case PICK_UP_GESTURE:
                return 25;
            default:
                return null;
        }
    }

    /**
     * True if any detection path is live: a source registered by start(), an armed type-25
     * trigger, the tilt listener or a step listener. Other armed triggers, such as type 29, are
     * not counted.
     */
    public final synchronized boolean hasActiveSources() {
        return !activeSources.isEmpty() || triggerListeners.containsKey(25) || tiltListener != null || !hardwareStepListeners.isEmpty();
    }

    /**
     * Re-arms sensors after an event from source. Trigger-backed sources schedule both the type-29
     * trigger and their own trigger 5000 ms later, STATIONARY_DETECT schedules nothing, and any
     * other source schedules type 29 at once. Example: MOTION_DETECT maps to 30, so types 29 and
     * 30 are each posted with a 5000 ms delay.
     */
    public final synchronized void armForSource(MotionEventSource source) {
        LowPowerRearmPlan plan;
        switch (source) {
            case SIGNIFICANT_MOTION:
            case MOTION_DETECT:
            case PICK_UP_GESTURE:
                plan = new LowPowerRearmPlan(true, true);
                break;
            case STATIONARY_DETECT:
                plan = new LowPowerRearmPlan(false, false);
                break;
            default:
                plan = new LowPowerRearmPlan(true, false);
                break;
        }
        if (plan.armStationaryDetector) {
            // scheduleRegistration skips this if type 29 is already armed or pending, so repeated
            // events do not stack registrations.
            scheduleRegistration(29, MotionEventSource.STATIONARY_DETECT, true, sensorTypeFor(source) != null ? 5000L : 0L);
        }
        if (plan.rearmActivityDetector) {
            Integer sensorType = sensorTypeFor(source);
            if (sensorType != null) {
                scheduleRegistration(sensorType.intValue(), source, false, 5000L);
            }
        }
    }

    // Prefers the wake-up variant of the sensor
    public final Sensor findSensor(int type) {
        // Falls back to the non-wake-up default when there is no wake-up sensor. Returns null if
        // neither exists or if there is no SensorManager.
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            Sensor wakeUpSensor = sensorManager.getDefaultSensor(type, true);
            if (wakeUpSensor != null) {
                return wakeUpSensor;
            }
        }
        if (sensorManager != null) {
            return sensorManager.getDefaultSensor(type);
        }
        return null;
    }

    /**
     * Requests a trigger for sensorType and returns false if the manager is not started, the
     * sensor is absent or the request is refused. The oneShot flag is handed to the listener,
     * where it decides whether the firing is reported as stationary or as activity.
     */
    public final synchronized boolean registerTrigger(int sensorType, MotionEventSource source, boolean oneShot) {
        boolean registered = false;
        if (!started) {
            return false;
        }
        Sensor sensor = findSensor(sensorType);
        if (sensor == null) {
            return false;
        }
        OneShotTriggerListener listener = new OneShotTriggerListener(sensorType, this, source, oneShot);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null && sensorManager.requestTriggerSensor(listener, sensor)) {
            registered = true;
        }
        if (registered) {
            triggerListeners.put(sensorType, listener);
        }
        return registered;
    }

    public final synchronized void scheduleRegistration(int sensorType, MotionEventSource source, boolean oneShot, long delayMs) {
        // Does nothing if the type is already armed or pending. The task removes its own pending
        // entry when it runs, which allows the type to be scheduled again.
        if (!triggerListeners.containsKey(sensorType) && !pendingRegistrations.containsKey(sensorType)) {
            PendingRegistrationTask task = new PendingRegistrationTask(sensorType, this, source, oneShot);
            pendingRegistrations.put(sensorType, task);
            // A delay of 0 posts the task to the main looper for its next turn; any other value
            // waits delayMs first.
            if (delayMs == 0L) {
                handler.post(task);
            } else {
                handler.postDelayed(task, delayMs);
            }
        }
    }

    public final synchronized void start() {
        // A second call returns early without registering anything again.
        if (started) {
            hasActiveSources();
            return;
        }
        started = true;
        // The candidate list holds only sensors that exist, with significant motion first and
        // motion detect second.
        boolean hasMotionDetect = findSensor(30) != null;
        boolean hasSignificantMotion = findSensor(17) != null;
        CallList candidates = ListBuilders.newBuilder();
        if (hasSignificantMotion) {
            candidates.add(MotionEventSource.SIGNIFICANT_MOTION);
        }
        if (hasMotionDetect) {
            candidates.add(MotionEventSource.MOTION_DETECT);
        }
        CallList sources = ListBuilders.build(candidates);
        // activeSources is rebuilt from scratch and receives only the sources whose registration
        // succeeded.
        activeSources.clear();
        ListIterator iterator = sources.listIterator(0);
        while (iterator.hasNext()) {
            MotionEventSource source = (MotionEventSource) iterator.next();
            Integer sensorType = sensorTypeFor(source);
            // sensorTypeFor maps both candidate sources to a type, so this branch is not reached
            // for them.
            if (sensorType == null) {
                throw new IllegalStateException("Required value was null.");
            }
            if (registerTrigger(sensorType.intValue(), source, false)) {
                activeSources.add(source);
            }
        }
        // The pick-up and type-29 triggers are requested whatever the result. Type 29 gets oneShot
        // true, so when it fires it reports stationary rather than activity.
        registerTrigger(25, MotionEventSource.PICK_UP_GESTURE, false);
        registerTrigger(29, MotionEventSource.STATIONARY_DETECT, true);
        // Tilt and step listeners are continuous registrations that stay in place until stop().
        registerTiltSensor();
        registerStepSensor();
        hasActiveSources();
    }

    public final void registerStepSensor() {
        // From API 29 on, the ACTIVITY_RECOGNITION permission must be granted (0 is
        // PERMISSION_GRANTED); without it no step sensor is registered.
        if (Build.VERSION.SDK_INT < 29 || context.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") == 0) {
            // 18 is the step detector, 19 the step counter
            boolean hasStepDetector = findSensor(18) != null;
            boolean hasStepCounter = findSensor(19) != null;
            Integer sensorType;
            // The step detector is preferred over the counter; if neither exists, nothing is
            // registered.
            if (hasStepDetector) {
                sensorType = 18;
            } else if (hasStepCounter) {
                sensorType = 19;
            } else {
                sensorType = null;
            }
            if (sensorType != null) {
                int type = sensorType;
                Sensor sensor = findSensor(type);
                if (sensor != null) {
                    StepSensorListener listener = new StepSensorListener(type, this);
                    Object result;
                    try {
                        SensorManager sensorManager = this.sensorManager;
                        // 3 is SensorManager.SENSOR_DELAY_NORMAL.
                        result = sensorManager != null && sensorManager.registerListener(listener, sensor, 3);
                    } catch (Throwable e) {
                        // An exception from registration becomes a failure value. It is logged
                        // below and treated as false, so start() carries on with the remaining
                        // sensors.
                        result = FailureFactory.create(e);
                    }
                    Throwable error = Outcome.exceptionOrNull(result);
                    if (error != null) {
                        Log.w("BloomingKMotion", "Hardware step sensor " + type + " registration was rejected", error);
                        result = Boolean.FALSE;
                    }
                    if ((Boolean) result) {
                        hardwareStepListeners.put(sensorType, listener);
                    }
                }
            }
        }
    }

    public final void registerTiltSensor() {
        // Type 22 is registered as a continuous listener; if it is absent, rejected or throws,
        // tiltListener stays unchanged.
        Sensor sensor = findSensor(22);
        if (sensor != null) {
            TiltSensorListener listener = new TiltSensorListener(this);
            Object result;
            try {
                SensorManager sensorManager = this.sensorManager;
                result = sensorManager != null && sensorManager.registerListener(listener, sensor, 3);
            } catch (Throwable e) {
                result = FailureFactory.create(e);
            }
            Throwable error = Outcome.exceptionOrNull(result);
            if (error != null) {
                Log.w("BloomingKMotion", "Hardware tilt detector registration was rejected", error);
                result = Boolean.FALSE;
            }
            if ((Boolean) result) {
                tiltListener = listener;
            }
        }
    }

    public final synchronized void stop() {
        Handler handler = this.handler;
        // Pending delayed registrations are removed first, so none of them can run and re-arm a
        // trigger after the trigger map is cleared.
        for (Runnable runnable : pendingRegistrations.values()) {
            handler.removeCallbacks(runnable);
        }
        pendingRegistrations.clear();
        for (TriggerEventListener listener : triggerListeners.values()) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                // A null sensor cancels the listener's trigger request for every sensor it is
                // registered on.
                sensorManager.cancelTriggerSensor(listener, null);
            }
        }
        triggerListeners.clear();
        for (SensorEventListener listener : hardwareStepListeners.values()) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(listener);
            }
        }
        hardwareStepListeners.clear();
        TiltSensorListener tiltListener = this.tiltListener;
        if (tiltListener != null) {
            SensorManager sensorManager = this.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(tiltListener);
            }
        }
        this.tiltListener = null;
        StepWindow stepWindow = this.stepWindow;
        // The step window and the gate are reset under their own locks because StepSensorListener
        // updates them under those same locks.
        synchronized (stepWindow) {
            stepWindow.count = 0;
            stepWindow.lastAtMs = null;
        }
        ThresholdGate thresholdGate = this.thresholdGate;
        synchronized (thresholdGate) {
            thresholdGate.lastValue = null;
        }
        // From here on, registerTrigger returns false until start() runs again.
        started = false;
        activeSources.clear();
    }
}
