/*
 * Three-phase motion state; each value carries a lowercase string form that getWireValue returns.
 */
package app.motion;

public enum MotionState {
    PASSIVE("passive"),
    CANDIDATE("candidate"),
    ACTIVE("active");

    private final String wireValue;

    private MotionState(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return wireValue;
    }
}
