package app.dispatch;

/** An icon button's content: the icon, described by the label, in the tint. */
public final class ButtonIconContent implements aa.e_2, aa.f_2 {
    private final z1.f_2 icon;
    private final String label;
    private final long tint;

    public ButtonIconContent(z1.f_2 icon, String label, long tint) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
    }

    @Override
    public Object e(Object composer, Object changed) {
        t0.x0_2.b(icon, label, m1.n_2.a, tint, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        return e(composer, changed);
    }
}
