/*
 * Builds the modifier for a composed-modifier block in one of two forms, chosen by variant.
 * Variant 0 wraps the callback in a MutableState. When enabled is true, it attaches a
 * PointerHandlerAdapter over that state through g2.k0_2.a, keyed on the enabled flag; when
 * disabled, the incoming modifier is returned unchanged. Any other variant reads a long value from
 * the composer and applies an o0.d_2 built from that value, the callback and the flag through
 * q1.g_2.d. Each branch stores its handler object in the composer and reuses it on later passes.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function3;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ba.Intrinsics;
import m1.Modifier;
import w0.MutableState;

public final class ComposedModifierFactory implements Function3 {
    public final int variant;
    public final Function0 callback;
    public final boolean enabled;

    public ComposedModifierFactory(int variant, Function0 callback, boolean enabled) {
        this.variant = variant;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        switch (this.variant) {
            case 0:
                Modifier modifier2 = modifier;
                Intrinsics.f(modifier2, "$this$composed");
                composer.b0(-1362954630);
                MutableState E = w0.p_2.E(this.callback, composer);
                boolean enabled = this.enabled;
                if (!enabled) {
                    composer.b0(165629022);
                } else {
                    composer.b0(165630319);
                    Boolean key = enabled;
                    boolean f = composer.f(E);
                    Object P = composer.P();
                    // The adapter is rebuilt only when the change check on the state reports true,
                    // or when the slot still holds the w0.j_2.a sentinel on the first pass.
                    // Otherwise the stored adapter is reused.
                    if (f || P == w0.j_2.a) {
                        P = new PointerHandlerAdapter(E, 0);
                        composer.l0(P);
                    }
                    modifier2 = g2.k0_2.a(modifier2, key, (PointerInputEventHandler) P);
                }
                composer.p(false);
                composer.p(false);
                return modifier2;
            default:
                Modifier modifier3 = modifier;
                composer.b0(-196777734);
                long j = ((o0.z0_2) composer.j(o0.a1_2.a)).a;
                boolean e = composer.e(j);
                Function0 callback = this.callback;
                boolean changed = e | composer.f(callback);
                boolean enabledFlag = this.enabled;
                boolean changed2 = changed | composer.g(enabledFlag);
                Object P2 = composer.P();
                // Any of the three change checks (value, callback, flag) forces a new o0.d_2; with
                // none of them true, the cached one is applied again.
                if (changed2 || P2 == w0.j_2.a) {
                    P2 = new o0.d_2(j, callback, enabledFlag);
                    composer.l0(P2);
                }
                Modifier d = q1.g_2.d(modifier3, (Function1) P2);
                composer.p(false);
                return d;
        }
    }
}
