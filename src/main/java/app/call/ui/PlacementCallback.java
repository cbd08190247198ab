package app.call.ui;

import java.util.List;

/**
 * Placement block of a measure policy; kind 0 (StackedMeasurePolicy's column) places every
 * measured child at the origin, in list order.
 */
public final class PlacementCallback implements app.functions.Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final List placeables;

    public PlacementCallback(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        app.layout.PlacementScope placementScope = (app.layout.PlacementScope) obj;
        int size = this.placeables.size();
        for (int index = 0; index < size; index++) {
            app.layout.PlacementScope.place(placementScope, this.placeables.get(index), 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
