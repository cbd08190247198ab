// Stand-in for Compose foundation's text field selection manager (TextFieldSelectionManager), named m0.f_2 by the
// code: w whether the field is enabled, u its value, y its offset mapping (p: original to transformed), z the field
// state, v its callbacks (v.v: onValueChange).
package m0;

public class f_2 {
    public boolean w = true;
    public app.lambdas.a0_2 u = new app.lambdas.a0_2(new x2.f_2(), 0L, null);
    public OffsetMap y = new OffsetMap();
    public o0.s0_2 z = new o0.s0_2();
    public Callbacks v = new Callbacks();

    /** The identity offset mapping (no visual transformation). */
    public static class OffsetMap {
        public int p(int offset) {
            return offset;
        }
    }

    public static class Callbacks {
        /** onValueChange (none is set: a value change is dropped). */
        public aa.c_2 v = value -> kotlin.Unit.INSTANCE;
    }
}
