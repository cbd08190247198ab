/*
 * Origins of motion or stationary evidence; MotionSensorManager.sensorTypeFor maps three of them
 * to trigger sensor types.
 */
package app.motion;

public enum MotionEventSource {
    ACTIVITY_TRANSITION,
    SUSTAINED_STEP_MOTION,
    TILT_DETECTOR,
    PICK_UP_GESTURE,
    SIGNIFICANT_MOTION,
    MOTION_DETECT,
    USER_INTERACTION,
    SCREEN_ON,
    USER_PRESENT,
    STATIONARY_TRANSITION,
    STATIONARY_DETECT,
    LOCATION_DISPLACEMENT
}
