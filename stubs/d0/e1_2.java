// Stand-in for Compose foundation's placement block { placeable.placeRelative(0, 0) } (a Function1 on the placement
// scope), named d0.e1_2 by the code. Nothing is laid out here, so placing records nothing.
package d0;

public final class e1_2 implements aa.c_2 {
    public final k2.m1_2 placeable;
    public final int kind;

    public e1_2(k2.m1_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object f(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
