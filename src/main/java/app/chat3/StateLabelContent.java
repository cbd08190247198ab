package app.chat3;

/**
 * Content of the photo card's Save button: while the busy state is true the label says the save
 * is running, otherwise it offers to save. variant is the kind the caller passes (4).
 */
public final class StateLabelContent implements aa.f_2 {
    public final w0.w0_2 busyState;
    public final int variant;

    public StateLabelContent(w0.w0_2 busyState, int variant) {
        this.busyState = busyState;
        this.variant = variant;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        ba.k_2.f(scope, "$this$Button");
        // Skipped when the changed bits say nothing changed and the composer allows it.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            String label = ((Boolean) this.busyState.getValue()).booleanValue() ? "Сохранение…" : "Сохранить";
            t0.e5_2.b(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
