package app.call.ui;

import app.chat3.FamilyPalette;

/**
 * The content of a tracking-duration button (kind 10): the amount in the theme's text colour
 * followed by its unit in the muted colour, for example "3" and "часа".
 */
public final class DurationLabel implements kotlin.jvm.functions.Function3 {
    public final String amount;
    public final FamilyPalette theme;
    public final String unit;
    public final int kind;

    public DurationLabel(String amount, FamilyPalette theme, String unit, int kind) {
        this.amount = amount;
        this.theme = theme;
        this.unit = unit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0x11 equal to 16 mean nothing changed, so the content may be skipped.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            t0.Text.b(this.amount, null, this.theme.text, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            t0.Text.b(this.unit, null, this.theme.muted, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
