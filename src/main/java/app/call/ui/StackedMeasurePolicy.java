/*
 * Provides measure policies that size their layout to the incoming constraints. Kind 0 measures
 * every child and hands the results to a PlacementCallback. Any other kind measures no children
 * and places with the shared fallback ValueMapper. columnPolicy and rowPolicy are the two shared
 * instances.
 */
package app.call.ui;

import app.chat3.ValueMapper;

import java.util.ArrayList;
import java.util.List;

public final class StackedMeasurePolicy implements layout.MeasurePolicy {
    public static final StackedMeasurePolicy columnPolicy = new StackedMeasurePolicy(0);
    public static final StackedMeasurePolicy rowPolicy = new StackedMeasurePolicy(1);
    public static final ValueMapper fallbackPolicy = new ValueMapper(28);
    public final int kind;

    public StackedMeasurePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final layout.MeasureResult measure(layout.MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                // Every child is measured with the same constraints
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(((layout.Measurer) list.get(index)).measure(constraints));
                }
                // The layout's width and height come from the constraints through widthOf and
                // heightOf, not from the children's measured sizes.
                int width = sizing.SizeConstraints.widthOf(constraints);
                int height = sizing.SizeConstraints.heightOf(constraints);
                return measureScope.layout(width, height, collections.EmptyMaps.EMPTY, new PlacementCallback(0, arrayList));
            default:
                int fallbackWidth = sizing.SizeConstraints.widthOf(constraints);
                int fallbackHeight = sizing.SizeConstraints.heightOf(constraints);
                ValueMapper placement = fallbackPolicy;
                return measureScope.layout(fallbackWidth, fallbackHeight, collections.EmptyMaps.EMPTY, placement);
        }
    }
}
