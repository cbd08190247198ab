/*
 * Composable content with three variants picked by the variant field. Variant 0 shows a cancel
 * control whose click handler is built over the state and rebuilt only when the state changes.
 * Variant 1 shows a long-text counter against 300. Every other value shows a short-text counter
 * against 80. Each variant renders only when the changed-bit check passes and otherwise calls
 * composer.V.
 */
package app.chat3;

public final class PeerProfileActionContent implements aa.e_2 {
    /**
     * Any value other than 0 or 1, negative ones included, falls through to the short-text
     * counter.
     */
    public final int variant;
    public final FamilyPalette $palette;
    public final w0.w0_2 $state;

    public PeerProfileActionContent(FamilyPalette palette, w0.w0_2 state, int variant) {
        this.variant = variant;
        this.$palette = palette;
        this.$state = state;
    }

    @Override
    public final Object e(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        w0.w0_2 state = this.$state;
                        boolean stateChanged = composer.f(state);
                        Object onClick = composer.P();
                        if (stateChanged || onClick == w0.j_2.a) {
                            // Kind 28 of StateAction is built over the same state that is used as
                            // the key.
                            onClick = new app.call.ui.StateAction((androidx.compose.runtime.MutableState) state, 28);
                            composer.l0(onClick);
                        }
                        // The content inside the control is a ContactsEmptyStateContent of kind 6
                        // with the palette, wrapped by g1.l_2.d under a fixed key.
                        t0.f3_2.h((aa.a_2) onClick, n2.l0_2.v(m1.n_2.a, "peer-profile-remove-cancel"), false, null, null,
                                null, g1.l_2.d(-1589846440, new ContactsEmptyStateContent($palette, 6), composer), composer,
                                805306416, 508);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Reads the current ProfileEditorState on each pass. The counter text is
                        // e6.g0_2.v applied to the long text, followed by "/300", and drawn in the
                        // palette's hint colour.
                        t0.e5_2.b(n2.h0_2.d(e6.g0_2.v(((ProfileEditorState) this.$state.getValue()).input.longText), "/300"),
                                null, $palette.hint, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Same as the long counter, but uses the short text and "/80".
                        t0.e5_2.b(n2.h0_2.d(e6.g0_2.v(((ProfileEditorState) this.$state.getValue()).input.shortText), "/80"),
                                null, $palette.hint, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor always selects variant 0. It sets the same fields as the three-argument
     * form.
     */
    public PeerProfileActionContent(w0.w0_2 state, FamilyPalette palette) {
        this.variant = 0;
        this.$state = state;
        this.$palette = palette;
    }
}
