/*
 * A two-argument content callback that draws a title and subtitle pair in one of four ways chosen
 * by kind. Kind 0 uses HintText, 1 an inline column, 2 ShowPlaceholder, and any other value
 * SectionHeader. Apart from kind 1, each case unboxes the second argument, ignores it and passes
 * w0.p_2.I(55) to the delegate instead.
 */
package app.chat3;

import aa.Function2;
import kotlin.Unit;

public final class NotificationTextContent implements Function2 {
    public final String $subtitle;
    public final String $title;
    public final int kind;

    /**
     * The first int is ignored, and the second becomes kind. The two-string constructor below
     * fixes kind at 1.
     */
    public NotificationTextContent(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.$title = str;
        this.$subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI = w0.p_2.I(55);
                UiScreensKt.HintText(this.$title, this.$subtitle, composer, iI);
                return Unit.INSTANCE;
            case 1:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Kind 1 alone looks at the second argument. Bit 0, and whether the low two bits
                // are not 2, go to composer2.S, and when that returns false composer2.V runs
                // instead of drawing.
                if (composer2.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 modifierT = v.b_2.t(companion, 16, 14);
                    v.v_2 measurePolicyColumnMeasurePolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer2, 0);
                    int currentCompositeKeyHashCode = Long.hashCode(composer2.T);
                    w0.k1_2 localMapM17 = composer2.l();
                    m1.q_2 modifierC = m1.a_2.c(modifierT, composer2);
                    m2.g_2.a.getClass();
                    m2.d0_2 constructor = m2.f_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(constructor);
                    } else {
                        composer2.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicyColumnMeasurePolicy, composer2);
                    w0.p_2.G(m2.f_2.d, localMapM17, composer2);
                    Integer compositeKeyHash = currentCompositeKeyHashCode;
                    w0.p_2.G(m2.f_2.f, compositeKeyHash, composer2);
                    w0.p_2.C(composer2, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, modifierC, composer2);
                    long localConfigF = ChatComponents.getLocalConfigF(composer2);
                    long jZ = c8.b_2.z(16);
                    // The title is drawn at size 16 in the config color, with b3.l_2.i in the slot
                    // after the size.
                    t0.e5_2.b(this.$title, null, localConfigF, null, jZ, b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    long iconColor = ChatComponents.getIconColor(composer2);
                    long jZ2 = c8.b_2.z(13);
                    long jZ3 = c8.b_2.z(18);
                    m1.q_2 modifierW = v.b_2.w(companion, 0.0f, 5, 0.0f, 0.0f, 13);
                    // The subtitle is smaller, at 13, in the icon color, with an offset of 5 from
                    // the title through modifierW.
                    t0.e5_2.b(this.$subtitle, modifierW, iconColor, null, jZ2, null, 0L, null, jZ3, 0, false, 0, 0, null, composer2, 24624, 48, 260072);
                    // Closes the column opened before the title.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                w0.e0_2 composer3 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI2 = w0.p_2.I(55);
                ChatComponents.ShowPlaceholder(this.$title, this.$subtitle, composer3, iI2);
                return Unit.INSTANCE;
            default:
                w0.e0_2 composer4 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI3 = w0.p_2.I(55);
                ChatComponents.SectionHeader(this.$title, this.$subtitle, composer4, iI3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used when only the inline column layout is needed, so kind is always 1.
     */
    public NotificationTextContent(String str, String str2) {
        this.kind = 1;
        this.$title = str;
        this.$subtitle = str2;
    }
}
