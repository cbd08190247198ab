package app.chat3;

/**
 * Content drawn in a palette's colours, picked by kind: 7 is the notice of the public profile screen
 * that appears while the profile has just been saved.
 */
public final class PaletteLambda implements aa.f_2 {
    public final FamilyPalette palette;
    public final int kind;

    public PaletteLambda(FamilyPalette palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 7:
                t0.e5_2.b("Профиль сохранён", null, this.palette.green, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown palette content " + this.kind);
        }
    }
}
