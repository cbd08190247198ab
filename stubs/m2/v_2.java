// Stand-in for Compose UI's measure/layout pass kinds (LayoutNode's InvalidationKind), named m2.v_2 by the code.
package m2;

public enum v_2 {
    Measurement, LookaheadMeasurement, Placement, LookaheadPlacement
}
