/*
 * Callbacks bound to one shared float holder. Variants 0 and 1 store an incoming slider value
 * bounded to 0.5–1.5 and kept to one decimal place. Any other variant turns the stored value into
 * a horizontal offset with no vertical shift.
 */
package app.chat3;

public final class OffsetSliderLambda implements aa.c_2 {
    public final int variant;
    public final w0.b1_2 $areaWidth;

    public OffsetSliderLambda(w0.b1_2 areaWidth, int variant) {
        this.variant = variant;
        this.$areaWidth = areaWidth;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.variant) {
            case 0:
                // The value is bounded to 0.5–1.5, scaled by 10, passed through da.a_2.C and
                // divided by 10, so it is stored in tenths.
                this.$areaWidth.h(da.a_2.C(cb.l_2.j((Float) obj, 0.5f, 1.5f) * 10.0f) / 10.0f);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$areaWidth.h(da.a_2.C(cb.l_2.j((Float) obj, 0.5f, 1.5f) * 10.0f) / 10.0f);
                return kotlin.Unit.INSTANCE;
            default:
                ba.k_2.f((j3.c_2) obj, "$this$offset");
                // x in the high 32 bits, y = 0
                long packed = (long) da.a_2.C(this.$areaWidth.g()) << 32 | 0 & 0xffffffffL;
                return new j3.j_2(packed);
        }
    }
}
