/*
 * Draws the screen shown while the previous account's data is cleared, as a composable lambda
 * whose branch is picked by mode. Mode 2, from the public constructor, hands subtitle, retryable
 * and onRetry to ChatComponents.NotificationSection. Mode 0 fills the area with the scheme's
 * container color and nests a mode 1 copy of this object, with the same three fields, as its
 * content. Mode 1 lays out an icon, a fixed title and explanation, an optional subtitle and a
 * retry button.
 */
package app.chat3;

import app.map.MapOverlayContent;

public final class AccountCleanupContent implements aa.e_2 {
    public final int mode;
    public final String subtitle;
    public final boolean retryable;
    public final aa.a_2 onRetry;

    /**
     * The trailing int is never read and mode is always 2, so this constructor only builds the
     * delegating variant; the five-argument constructor below is the one that sets 0 or 1.
     */
    public AccountCleanupContent(String subtitle, boolean retryable, aa.a_2 onRetry, int ignored) {
        this.mode = 2;
        this.subtitle = subtitle;
        this.retryable = retryable;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                w0.e0_2 composer = (w0.e0_2) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed equal 2, e.g.
                // changed = 6 gives 6 & 3 = 2; otherwise it is true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long containerColor = ((t0.f0_2) composer.j(t0.h0_2.a)).n;
                    t0.r4_2.a(v.f1_2.c, null, containerColor, 0L, 0.0f, 0.0f, null, g1.l_2.d(752110434, new AccountCleanupContent(this.subtitle, this.retryable, this.onRetry, 1, (byte) 0), composer), composer, 12582918, 122);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int changed = (Integer) obj2;
                if (composer2.S(changed & 1, (changed & 3) != 2)) {
                    m1.q_2 rootModifier = n2.l0_2.v(v.b_2.s(v.f1_2.c, 24), "account-cleanup-pending");
                    v.v_2 columnPolicy = v.t_2.a(v.h_2.d, m1.b_2.q, composer2, 54);
                    int compositeKey = Long.hashCode(composer2.T);
                    w0.k1_2 localMap = composer2.l();
                    m1.q_2 materializedModifier = m1.a_2.c(rootModifier, composer2);
                    m2.g_2.a.getClass();
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    // e0() opens the column node and composer2.p(true) at the end of this branch
                    // closes it; the G updates and every child below must run between the two.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    w0.p_2.G(m2.f_2.e, columnPolicy, composer2);
                    w0.p_2.G(m2.f_2.d, localMap, composer2);
                    Integer keyHash = compositeKey;
                    w0.p_2.G(m2.f_2.f, keyHash, composer2);
                    w0.p_2.C(composer2, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier, composer2);
                    z1.f_2 icon = o7.a_2.y();
                    w0.l2_2 colorSchemeLocal = t0.h0_2.a;
                    t0.x0_2.b(icon, null, null, ((t0.f0_2) composer2.j(colorSchemeLocal)).a, composer2, 48, 4);
                    long titleSize = c8.b_2.z(23);
                    b3.l_2 titleWeight = b3.l_2.i;
                    m1.n_2 modifier = m1.n_2.a;
                    t0.e5_2.b("Завершаем выход", v.b_2.w(modifier, 0.0f, 14, 0.0f, 0.0f, 13), 0L, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597494, 0, 262060);
                    long bodyColor = ((t0.f0_2) composer2.j(colorSchemeLocal)).s;
                    t0.e5_2.b("Перед подключением другого аккаунта приложение должно удалить данные предыдущего сеанса.", v.b_2.w(modifier, 0.0f, 8, 0.0f, 0.0f, 13), bodyColor, null, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composer2, 54, 0, 261112);
                    String str = this.subtitle;
                    // The subtitle line is emitted only for a non-null string that k0 returns
                    // false for; each branch opens and closes its own group with a different key,
                    // so the group calls stay balanced whichever branch runs.
                    if (str != null && !ja.h_2.k0(str)) {
                        composer2.b0(1226851575);
                        long subtitleColor = ((t0.f0_2) composer2.j(colorSchemeLocal)).w;
                        t0.e5_2.b(str, v.b_2.w(modifier, 0.0f, 12, 0.0f, 0.0f, 13), subtitleColor, null, 0L, null, 0L, new i3.k_2(3), 0L, 0, false, 0, 0, null, composer2, 48, 0, 261112);
                        composer2.p(false);
                    } else {
                        composer2.b0(1227102954);
                        composer2.p(false);
                    }
                    // The button call gets !retrying as its third argument, so that argument flips
                    // with this flag, and the same flag is handed to MapOverlayContent to build
                    // the button's content.
                    boolean retrying = this.retryable;
                    m1.q_2 retryModifier = n2.l0_2.v(v.b_2.w(modifier, 0.0f, 18, 0.0f, 0.0f, 13), "account-cleanup-retry");
                    g1.f_2 retryContent = g1.l_2.d(1550929352, new MapOverlayContent(1, retrying), composer2);
                    t0.f3_2.b(this.onRetry, retryModifier, !retrying, null, null, null, null, null, retryContent, composer2, 805306416, 504);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w0.e0_2 composer3 = (w0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is discarded and replaced by the result of
                // w0.p_2.I(391) before delegating.
                int updatedChanged = w0.p_2.I(391);
                ChatComponents.NotificationSection(this.subtitle, this.retryable, this.onRetry, composer3, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by the mode 0 branch to build the inner instance; the byte only keeps this signature
     * apart from the public constructor.
     */
    public AccountCleanupContent(String subtitle, boolean retryable, aa.a_2 onRetry, int mode, byte marker) {
        this.mode = mode;
        this.subtitle = subtitle;
        this.retryable = retryable;
        this.onRetry = onRetry;
    }
}
