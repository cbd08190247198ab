// Stand-in for a Compose foundation size callback (kind 0: the text field magnifier's onSizeChanged), named o0.v0_2 by
// the code: a size in px (an IntSize packed in a long) is kept in the state as a DpSize (j3.l_2), converted with the
// density.
package o0;

public class v0_2 implements kotlin.jvm.functions.Function1 {
    public final j3.c_2 density;
    public final Object state;
    public final int kind;

    public v0_2(j3.c_2 density, Object state, int kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        if (size instanceof Long) {
            long packed = (Long) size;
            float width = density.p0(composestub.Packed.firstInt(packed));
            float height = density.p0(composestub.Packed.secondInt(packed));
            ((androidx.compose.runtime.MutableState) state).setValue(new j3.l_2(composestub.Packed.floats(width, height)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
