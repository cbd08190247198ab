// Stand-in for Compose foundation's BoxWithConstraintsScope (its implementation, made from a measure scope and the
// constraints), named v.s_2 by the code; v.BoxWithConstraintsScope and layout.BoxWithConstraintsScope are the
// interface under the code's other names. Nothing is measured: the largest size is that of a phone screen in dp.
package v;

public class s_2 implements v.BoxWithConstraintsScope, layout.BoxWithConstraintsScope {
    /** The screen size in dp used when nothing is measured. */
    public static final float SCREEN_WIDTH_DP = 411f;
    public static final float SCREEN_HEIGHT_DP = 891f;

    public final Object a;
    public long b;

    public s_2(Object measureScope, Object constraints) {
        this.a = measureScope;
        this.b = constraints instanceof Long ? (Long) constraints : 0L;
    }

    public s_2() {
        this(null, null);
    }
}
