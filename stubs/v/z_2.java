// Stand-in for Compose foundation's FillElement (fillMaxSize, fillMaxWidth, fillMaxHeight), named v.z_2 by the code;
// v.FillModifier, layout.FillModifier and the fill-typed names v.ColumnScope, layout.ColumnScope and
// foundation.ColumnScope are interfaces that it implements. Nothing is laid out: it only rides in the modifier chain.
package v;

public class z_2 implements m1.q_2, v.FillModifier, layout.FillModifier, v.ColumnScope, layout.ColumnScope, foundation.ColumnScope {
    /** The fraction of the space it fills. */
    public final float fraction;

    public z_2(float fraction) {
        this.fraction = fraction;
    }

    public z_2() {
        this(1f);
    }
}
