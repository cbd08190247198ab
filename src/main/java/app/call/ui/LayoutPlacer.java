/*
 * Places one stored placeable at the origin of a layout, and `kind` decides how. Kinds 0, 1, 7, 8,
 * 10 and 11 use `placeRelative`, and kinds 2 to 6 and any other value use `place`. Kind 9 computes
 * its own x so the placeable sits at the parent's right edge in layouts that are not
 * left-to-right. Every kind returns Unit.
 */
package app.call.ui;

import kotlin.Unit;
import app.functions.Callback;
import app.internal.Intrinsics;
import app.layout.Placeable;
import app.layout.PlacementScope;
import app.unit.IntSize;
import app.unit.LayoutDirection;

public final class LayoutPlacer implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Placeable placeable;

    public LayoutPlacer(Placeable placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        PlacementScope placementScope = (PlacementScope) obj;
        switch (this.kind) {
            case 0:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 1:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 2:
                // Only kind 2 checks the scope for null before placing.
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
            case 3:
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
            case 4:
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
            case 5:
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
            case 6:
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
            case 7:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 8:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 9:
                LayoutDirection layoutDirection = placementScope.getLayoutDirection();
                int offsetX = 0;
                // in right-to-left layouts the placeable is aligned to the parent's right edge
                if (layoutDirection != LayoutDirection.Ltr && placementScope.getParentWidth() != 0) {
                    // For example, a parent 300 wide and a placeable 100 wide gives an x of 200.
                    offsetX = placementScope.getParentWidth() - placeable.width;
                }
                PlacementScope.beginPlacement(placementScope, placeable);
                // Packs x into the high 32 bits and y = 0 into the low bits, then adds the
                // placeable's own `positionOffset` before placing directly.
                placeable.placeAt(IntSize.plus((((int) 0) & 4294967295L) | ((long) offsetX << 32), placeable.positionOffset), 0.0f, null);
                break;
            case 10:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 11:
                PlacementScope.placeRelative(placementScope, placeable, 0, 0);
                break;
            default:
                PlacementScope.place(placementScope, placeable, 0, 0);
                break;
        }
        return unit;
    }
}
