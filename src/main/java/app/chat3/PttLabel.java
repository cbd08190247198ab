/*
 * Composable content for the PTT play/stop icon. While talking, it shows the cb.l_2.F icon;
 * otherwise it shows ExpiryCalculator.playIcon, with one of two fixed description strings chosen
 * by the same flag. The tint is the captured value when pending and the shared button color
 * otherwise. The icon size is 20 when compact and 22 otherwise.
 */
package app.chat3;

import a.ExpiryCalculator;
import aa.Function2;
import kotlin.Unit;

public final class PttLabel implements Function2 {
    public final boolean isTalking;
    public final boolean isPending;
    public final long tint;
    public final boolean isCompact;

    public PttLabel(boolean isTalking, boolean isPending, long tint, boolean isCompact) {
        this.isTalking = isTalking;
        this.isPending = isPending;
        this.tint = tint;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object composer, Object changedTrack) {
        w0.e0_2 composer2 = (w0.e0_2) composer;
        int changed = (Integer) changedTrack;
        // Bits 1–2 carry the change state. The body runs only when composer2.S accepts them;
        // otherwise composer2.V runs in the else branch.
        if (composer2.S(changed & 1, (changed & 3) != 2)) {
            z1.f_2 icon;
            if (this.isTalking) {
                icon = cb.l_2.F();
            } else {
                icon = ExpiryCalculator.playIcon();
            }
            String stopPtt = this.isTalking ? "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c PTT" : "\u041f\u0440\u043e\u0441\u043b\u0443\u0448\u0430\u0442\u044c PTT";
            long j;
            // A pending label keeps the caller's tint, so the button color is read only in the
            // non-pending branch.
            if (this.isPending) {
                composer2.b0(2014651120);
                composer2.p(false);
                j = this.tint;
            } else {
                composer2.b0(2014651478);
                j = ChatComposablesKt.buttonColor(composer2);
                composer2.p(false);
            }
            float size = this.isCompact ? 20 : 22;
            t0.x0_2.b(icon, stopPtt, v.f1_2.l(m1.n_2.a, size), j, composer2, 0, 0);
        } else {
            composer2.V();
        }
        return Unit.INSTANCE;
    }
}
