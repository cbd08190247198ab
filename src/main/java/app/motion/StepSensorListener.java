/*
 * Turns raw step sensor callbacks into SUSTAINED_STEP_MOTION activity reports and filters out
 * single steps. For the step detector (18) it counts steps in the manager's StepWindow and reports
 * on the second step within 10 s. For the step counter (19) it compares the running total with the
 * last value held in the manager's ThresholdGate and reports on an increase of two or more. Both
 * states are shared with MotionSensorManager, which resets them in stop().
 */
package app.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import arrays.FloatArrays;
import gating.ThresholdGate;
import steps.StepWindow;

public final class StepSensorListener implements SensorEventListener {
    public final MotionSensorManager manager;
    public final int sensorType;

    public StepSensorListener(int sensorType, MotionSensorManager manager) {
        this.sensorType = sensorType;
        this.manager = manager;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null) {
            Sensor sensor = sensorEvent.sensor;
            if (sensor != null) {
                int type = sensor.getType();
                int sensorType = this.sensorType;
                // Events from a sensor whose type differs from the one this listener was built for
                // are ignored.
                if (type == sensorType) {
                    if (sensorType != 18) {
                        if (sensorType != 19) {
                            return;
                        }
                        // Step counter: report once the total has grown by at least two steps
                        ThresholdGate gate = manager.thresholdGate;
                        float[] values = sensorEvent.values;
                        Float reading = FloatArrays.firstOrNull(values);
                        if (reading == null) {
                            return;
                        }
                        float value = reading;
                        synchronized (gate) {
                            // Rejects NaN, infinite and negative readings; the comparison with
                            // MAX_VALUE is false for both NaN and infinity.
                            if (!(Math.abs(value) <= Float.MAX_VALUE) || value < 0.0F) {
                                return;
                            }
                            Float last = (Float) gate.lastValue;
                            // A first reading, or a total lower than the baseline, becomes the new
                            // baseline without a report.
                            if (last == null || value < last) {
                                gate.lastValue = reading;
                                return;
                            }
                            // Example: with baseline 100, a reading of 101 waits and 102 reports
                            // and becomes the new baseline. The baseline does not move on a
                            // smaller gain, so 101 followed by 102 still reports.
                            if (value - last < 2.0F) {
                                return;
                            }
                            gate.lastValue = reading;
                        }
                    } else {
                        // Step detector: report after two steps at most 10 s apart
                        StepWindow window = manager.stepWindow;
                        long now = SystemClock.elapsedRealtime();
                        synchronized (window) {
                            Long last = (Long) window.lastAtMs;
                            // The count carries on only if the previous step was at or before now
                            // and no more than 10000 ms ago; otherwise this step starts a new
                            // count of 1. Example: steps at 0 and 8000 ms give count 2 and a
                            // report, while steps at 0 and 12000 ms restart the count at 1.
                            window.count = last != null && now >= last.longValue()
                                    && now - last.longValue() <= 10000L ? 1 + window.count : 1;
                            window.lastAtMs = now;
                            if (window.count < 2) {
                                return;
                            }
                            // The window is reset after a report, so the next report needs two new
                            // steps.
                            window.count = 0;
                            window.lastAtMs = null;
                        }
                    }
                    // Reached only after one of the two gates above has passed.
                    MotionManager.INSTANCE.reportActivity(manager.context, MotionEventSource.SUSTAINED_STEP_MOTION);
                }
            }
        }
    }
}
