/*
 * Stores an index, a mode number and a callback, and when invoked passes the callback either the
 * index or a neighbouring entry of TrackingMath.distanceThresholdsMeters. It returns Unit, so the
 * object can stand in as a no-argument lambda, and a() lets the same call be made through aa.a_2.
 */
package app.chat3;

import app.tracking.TrackingMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 reports the index itself, mode 1 the threshold before it, any other mode the threshold after it.
 */
public final class NeighborSelector implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Chooses the invoke branch. Only 0 and 1 are matched explicitly, so 2 or any other value
     * reads the next threshold.
     */
    public final int mode;
    public final Function1 onSelected;
    /**
     * Position in distanceThresholdsMeters that the neighbour lookups step from. For example,
     * index 3 gives entry 2 in mode 1 and entry 4 in other modes.
     */
    public final int index;

    public NeighborSelector(int index, int mode, Function1 onSelected) {
        this.mode = mode;
        this.onSelected = onSelected;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Integer value = index;
                    // The index is boxed to an Integer because the callback takes an Object.
                    onSelected.invoke(value);
                    break;
                }
            case 1:
                {
                    Object threshold = TrackingMath.distanceThresholdsMeters.get(index - 1);
                    onSelected.invoke(threshold);
                    break;
                }
            default:
                {
                    Object threshold = TrackingMath.distanceThresholdsMeters.get(index + 1);
                    onSelected.invoke(threshold);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
