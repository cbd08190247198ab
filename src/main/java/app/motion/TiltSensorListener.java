/*
 * Continuous listener registered by MotionSensorManager.registerTiltSensor. Each callback from a
 * type-22 sensor is reported to MotionManager as TILT_DETECTOR activity, with no counting or rate
 * limiting in this class. Accuracy changes are ignored.
 */
package app.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class TiltSensorListener implements SensorEventListener {
    public final MotionSensorManager manager;

    public TiltSensorListener(MotionSensorManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null) {
            Sensor sensor = sensorEvent.sensor;
            // 22 is the tilt detector sensor type
            if (sensor != null && sensor.getType() == 22) {
                MotionManager.INSTANCE.reportActivity(manager.context, MotionEventSource.TILT_DETECTOR);
            }
        }
    }
}
