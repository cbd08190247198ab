/*
 * Implements a three-argument callback that draws one of two list items, chosen by kind, which
 * only the constructors set: the label constructor sets 0 and the ContactInfo constructor sets 1.
 * Both branches take a composer as the second argument, and when composer.S returns false they
 * call composer.V and skip the drawing calls. Each branch wraps its callbacks in
 * ConditionalCallbackAction objects. It reuses the object returned by composer.P unless composer.f
 * reports a change or composer.P yields the w0.j_2.a sentinel, and passes the wrappers to the
 * drawing call.
 */
package app.chat3;

import app.chat2.ContactInfo;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionsItemLambda implements Function3 {
    /**
     * 0 selects the labelled button branch and any other value selects the connection actions
     * branch; only the two constructors set it.
     */
    public final int kind;
    /**
     * A String label for kind 0 and a ContactInfo for kind 1; invoke casts it back according to
     * kind.
     */
    public final Object subject;
    public final w0.w0_2 state;
    /**
     * A Function3 for kind 0 and a Function0 for kind 1, so the casts in invoke depend on which
     * constructor set kind.
     */
    public final Function action;
    /**
     * Holds the t0.q_2 colors for kind 0 and the second Function0 callback for kind 1.
     */
    public final Object second;
    /**
     * third and fourth are w0.w0_2 states for kind 0 and Function0 callbacks for kind 1.
     */
    public final Object third;
    public final Object fourth;

    public ConnectionsItemLambda(ContactInfo info, w0.w0_2 state, Function0 action, Function0 second,
            Function0 third, Function0 fourth) {
        kind = 1;
        subject = info;
        this.state = state;
        this.action = action;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                String label = (String) subject;
                Function3 action = (Function3) this.action;
                t0.q_2 colors = (t0.q_2) second;
                w0.w0_2 third = (w0.w0_2) this.third;
                w0.w0_2 fourth = (w0.w0_2) this.fourth;
                x.c_2 item = (x.c_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int flags = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The lowest flag bit, and whether bits 0x11 differ from 16, go to composer.S;
                // when it returns false only composer.V runs.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    t0.e5_2.b(label, null, ((t0.f0_2) composer.j(t0.h0_2.a)).w, null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262138);
                    boolean changed = composer.f(action);
                    Object remembered = composer.P();
                    w0.w0_2 state = this.state;
                    // Only action is passed to composer.f here; state, third and fourth are
                    // captured when the wrapper is built.
                    if (changed || remembered == w0.j_2.a) {
                        remembered = new ConditionalCallbackAction(action, state, third, fourth, 1);
                        composer.l0(remembered);
                    }
                    // The third argument is the negation of state's Boolean value, so the button
                    // call receives true while state holds false.
                    t0.f3_2.h((Function0) remembered, null, !(Boolean) state.getValue(), null, colors, null,
                            ButtonLabels.itemButtonContent, composer, 805306368, 490);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContactInfo info = (ContactInfo) subject;
                Function0 action = (Function0) this.action;
                Function0 second = (Function0) this.second;
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                m.f0_2 animatedVisibilityScope = (m.f0_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // info.visible becomes the second argument of ConnectionActions.
                boolean actionsEnabled = info.visible;
                w0.w0_2 state = this.state;
                w0.c_2 empty = w0.j_2.a;
                // Each callback is remembered together with the shared state
                boolean firstChanged = composer.f(state) | composer.f(action);
                Object firstAction = composer.P();
                if (firstChanged || firstAction == empty) {
                    // The last argument tells ConditionalCallbackAction which callback it wraps, 0 to 3.
                    firstAction = new ConditionalCallbackAction(action, state, 0);
                    composer.l0(firstAction);
                }
                // Every block uses the non-short-circuit |, so composer.f runs for both state and
                // the callback even when the first call already reports a change.
                boolean secondChanged = composer.f(state) | composer.f(second);
                Object secondAction = composer.P();
                if (secondChanged || secondAction == empty) {
                    secondAction = new ConditionalCallbackAction(second, state, 1);
                    composer.l0(secondAction);
                }
                boolean thirdChanged = composer.f(state) | composer.f(third);
                Object thirdAction = composer.P();
                if (thirdChanged || thirdAction == empty) {
                    thirdAction = new ConditionalCallbackAction(third, state, 2);
                    composer.l0(thirdAction);
                }
                boolean fourthChanged = composer.f(state) | composer.f(fourth);
                Object fourthAction = composer.P();
                if (fourthChanged || fourthAction == empty) {
                    fourthAction = new ConditionalCallbackAction(fourth, state, 3);
                    composer.l0(fourthAction);
                }
                // The four wrappers are passed in the order 0 to 3, matching the index each was
                // built with.
                ChatComposablesKt.ConnectionActions(null, actionsEnabled, (Function0) firstAction,
                        (Function0) secondAction, (Function0) thirdAction, (Function0) fourthAction, false, composer,
                        6, 64);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0 and stores colors in second, so the kind-0 branch of invoke casts second back to
     * t0.q_2.
     */
    public ConnectionsItemLambda(String label, Function3 action, t0.q_2 colors, w0.w0_2 state, w0.w0_2 third,
            w0.w0_2 fourth) {
        kind = 0;
        subject = label;
        this.action = action;
        this.second = colors;
        this.state = state;
        this.third = third;
        this.fourth = fourth;
    }
}
