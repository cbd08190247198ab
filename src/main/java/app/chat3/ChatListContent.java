/*
 * Bundles three emitted chat-list elements, one modifier builder and one layout measurement into a
 * single Function3, chosen by caseIndex and all driven by the same Function0. Cases 0 to 2 pass
 * that function on to the element they emit. Case 3 builds and returns a modifier that carries it.
 * The default case instead invokes the function to get a minimum height while measuring a child.
 * Cases 0 to 2 return Unit.INSTANCE, while case 3 and the default case return the value they
 * build.
 */
package app.chat3;

import aa.Function0;
import aa.Function3;
import ba.Intrinsics;
import kotlin.Unit;

public final class ChatListContent implements Function3 {
    public final int caseIndex;
    /**
     * Plays two roles depending on caseIndex: it is an argument handed to t0.f3_2.h, t0.l_2.b or
     * p.n_2.j, or, in the default case, a supplier whose result must be a j3.f_2.
     */
    public final Function0 dpProvider;

    public ChatListContent(int i, Function0 function0) {
        this.caseIndex = i;
        this.dpProvider = function0;
    }

    @Override // aa.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 function0 = this.dpProvider;
        switch (this.caseIndex) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Here S is called as a method with the flags, whereas the check below reads
                // composer's S field; they are different members.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    m1.n_2 modifierCompanion = m1.n_2.a;
                    m1.q_2 fillModifier = v.f1_2.d(modifierCompanion, 1.0f);
                    k2.z0_2 measurePolicy = v.n_2.d(m1.b_2.h, false);
                    // The hash of composer.T, the map from l() and the modifier materialised
                    // against this composer are all gathered before e0 opens the node. They are
                    // then written into it through the G calls below.
                    int hashCode = Long.hashCode(composer.T);
                    w0.k1_2 localMap = composer.l();
                    m1.q_2 materializedModifier = m1.a_2.c(fillModifier, composer);
                    m2.d0_2 nodeFactory = m2.f_2.b;
                    composer.e0();
                    // Create the layout node when inserting, otherwise reuse the existing one
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(m2.f_2.e, measurePolicy, composer);
                    w0.p_2.G(m2.f_2.d, localMap, composer);
                    Integer integer = hashCode;
                    w0.p_2.G(m2.f_2.f, integer, composer);
                    w0.p_2.C(composer, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier, composer);
                    m1.q_2 taggedModifier = n2.l0_2.v(modifierCompanion, "chat-load-earlier");
                    g1.f_2 content = UiScreensKt.loadEarlierContent;
                    // The function goes in as the first argument and the tag chat-load-earlier is
                    // set on the modifier. composer.p(true) then closes the node opened by e0.
                    t0.f3_2.h(function0, taggedModifier, false, null, null, null, content, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.w_2 columnScope = (v.w_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    // Cases 1 and 2 differ only in the text and icon they take from UiScreensKt.
                    // Both tag the item message-copy-action, so a lookup by that tag alone cannot
                    // tell them apart.
                    t0.l_2.b(UiScreensKt.copyMenuText, function0, n2.l0_2.v(m1.n_2.a, "message-copy-action"), UiScreensKt.copyMenuIcon, false, null, null, composer, 3462, 496);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v.w_2 columnScope = (v.w_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    t0.l_2.b(UiScreensKt.secondaryCopyMenuText, function0, n2.l0_2.v(m1.n_2.a, "message-copy-action"), UiScreensKt.secondaryCopyMenuIcon, false, null, null, composer, 3462, 496);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                m1.q_2 modifier = (m1.q_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                ((Integer) obj3).intValue();
                // The flags are only unboxed above, and a null there would throw. This b0 opens a
                // group that the p(false) just before the return closes.
                composer.b0(-756081143);
                p.z0_2 indication = (p.z0_2) composer.j(p.w0_2.a);
                t.i_2 interactionSource;
                // When an indication is found, no interaction source is passed. Otherwise a new
                // t.i_2 is created and handed to l0 only when P returns the w0.j_2.a marker; any
                // other value P returns is reused as the source.
                if (indication != null) {
                    composer.b0(-1604682242);
                    composer.p(false);
                    interactionSource = null;
                } else {
                    composer.b0(-1604549624);
                    Object rememberedValue = composer.P();
                    if (rememberedValue == w0.j_2.a) {
                        rememberedValue = new t.i_2();
                        composer.l0(rememberedValue);
                    }
                    interactionSource = (t.i_2) rememberedValue;
                    composer.p(false);
                }
                // The modifier is built from the empty m1.n_2.a, not from the incoming modifier
                // obj.
                m1.q_2 clickableModifier = p.n_2.j(m1.n_2.a, interactionSource, indication, true, null, function0);
                composer.p(false);
                return clickableModifier;
            }
            default: {
                k2.b1_2 measureScope = (k2.b1_2) obj;
                k2.y0_2 measurable = (k2.y0_2) obj2;
                j3.a_2 constraints = (j3.a_2) obj3;
                // In this case obj to obj3 are a measure scope, a measurable and constraints
                // rather than a scope, a composer and flags. The function's result is read through
                // its d field.
                float minHeightDp = ((j3.f_2) function0.invoke()).d;
                // A height that j3.f_2.b matches against NaN becomes 0 instead of going through Q.
                // For example, a result of 24 gives Q(24), which j3.b_2.f combines with the
                // incoming constraints.
                int minHeight = j3.b_2.f(constraints.a, !j3.f_2.b(minHeightDp, Float.NaN) ? measureScope.Q(minHeightDp) : 0);
                k2.m1_2 placeable = measurable.e(j3.a_2.a(constraints.a, 0, 0, minHeight, 0, 11));
                int width = placeable.d;
                int height = placeable.e;
                d0.e1_2 placer = new d0.e1_2(placeable, 6);
                // The layout takes the child's own width and height (placeable.d and placeable.e),
                // so this node has the same size as its child.
                return measureScope.b0(width, height, n9.u_2.d, placer);
            }
        }
    }
}
