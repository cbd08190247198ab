/*
 * Two lambdas over one float state: variant 0 fills a semantics block and variant 1 adjusts a draw
 * scope.
 */
package app.chat3;

import aa.Function1;
import ba.Intrinsics;
import kotlin.Unit;
import u2.SemanticsPropertyReceiver;

public final class LogoSemantics implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int variant;
    public final n.c_2 $valueState;

    public LogoSemantics(n.c_2 floatState, int i) {
        this.variant = i;
        this.$valueState = floatState;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                u2.v_2.setContentDescription(semanticsScope, "Логотип Blooming K");
                // Exposes the state's current float under BrandLaunchScreen.brandTag next to the
                // fixed content description.
                semanticsScope.set(BrandLaunchScreen.brandTag, ((Number) this.$valueState.d()).floatValue());
                return Unit.INSTANCE;
            default:
                t1.n0_2 drawScope = (t1.n0_2) obj;
                float floatValue = ((Number) this.$valueState.d()).floatValue();
                float scale = t0.c2_2.d(drawScope, floatValue);
                float computeBase = t0.c2_2.e(drawScope, floatValue);
                // A zero base falls back to 1.0 so the division cannot give infinity or NaN; for
                // example scale 3 and base 6 pass 0.5, while base 0 passes 1.0.
                drawScope.k(computeBase == 0.0f ? 1.0f : scale / computeBase);
                drawScope.q(t0.c2_2.c);
                return Unit.INSTANCE;
        }
    }
}
