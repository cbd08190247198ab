/*
 * Draws the minus or plus glyph for stepping through PercentLevel entries. Kind 0 draws "−" at
 * size 20, and any other kind draws "+" at size 18. A glyph is dimmed to 0.38 alpha of the icon
 * color when $level already equals the end entry for its direction; otherwise it uses the config
 * color.
 */
package app.chat3;

import aa.Function2;
import kotlin.Unit;

public final class VolumeStepContent implements Function2 {
    public final PercentLevel $level;
    public final int kind;

    public VolumeStepContent(PercentLevel percentLevel, int i) {
        this.kind = i;
        this.$level = percentLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long jB;
        switch (this.kind) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Drawing depends on composer.S with bit 0 of the second argument and a test of
                // whether the low two bits are not 2. When S returns false, composer.V runs
                // instead.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Dimmed when the lowest level is already selected
                    if (this.$level == n9.m_2.A0(PercentLevel.getEntries())) {
                        composer.b0(-1857785010);
                        // For example, with the lowest level selected the minus glyph is drawn in
                        // the icon color at 0.38 alpha.
                        jB = t1.v_2.b(0.38f, ChatComponents.getIconColor(composer));
                    } else {
                        composer.b0(-1857784253);
                        jB = ChatComponents.getLocalConfigF(composer);
                    }
                    composer.p(false);
                    t0.e5_2.b("−", null, jB, null, c8.b_2.z(20), null, 0L, null, c8.b_2.z(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Dimmed when the highest level is already selected
                    if (this.$level == n9.m_2.H0(PercentLevel.getEntries())) {
                        composer2.b0(-951783835);
                        jB = t1.v_2.b(0.38f, ChatComponents.getIconColor(composer2));
                    } else {
                        composer2.b0(-951783078);
                        jB = ChatComponents.getLocalConfigF(composer2);
                    }
                    composer2.p(false);
                    t0.e5_2.b("+", null, jB, null, c8.b_2.z(18), null, 0L, null, c8.b_2.z(18), 0, false, 0, 0, null, composer2, 24582, 48, 260074);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
