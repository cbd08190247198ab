package gating;

/**
 * Baseline of a cumulative sensor (the step counter): the last total that was reported or taken as
 * the new start. Callers synchronize on the gate around reads and writes.
 */
public final class ThresholdGate {
    public final int sensorType;
    public final boolean wakeUp;
    public Object lastValue;

    public ThresholdGate(int sensorType, boolean wakeUp) {
        this.sensorType = sensorType;
        this.wakeUp = wakeUp;
    }
}
