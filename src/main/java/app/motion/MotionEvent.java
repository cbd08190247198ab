package app.motion;

/**
 * An input to the motion policy (MotionManager.reduce): activity, stationary, tick, telemetry-sent
 * or lease-renewal events.
 */
public interface MotionEvent {
}
