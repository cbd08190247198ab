/*
 * Wraps two kinds of deferred call behind one zero-argument function. The three-argument
 * constructor sets mode 2, where invoke returns what BringIntoViewResponderNode.Q0 computes from
 * the node, coordinates and rect. The four-argument constructor takes a caller-given mode; modes 0
 * and 1 both pass a dismiss callback and two state holders to SharingUi.onDismissCheck and return
 * Unit. The untyped fields are shared across modes and are cast back in invoke.
 */
package app.chat3;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RelocationResponder extends FunctionReferenceImpl implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    // Selects which referenced function this instance calls.
    public final int mode;
    public final Object owner;
    public final Object coordinates;
    public final Object targetRect;

    public RelocationResponder(BringIntoViewResponderNode source, LayoutCoordinates coordinates, g2.d_2 targetRect) {
        // The superclass arguments record arity, owner class, name and JVM signature as reference
        // metadata; invoke does not read them.
        super(0, ba.j_2.class, "localRect",
                "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);
        this.mode = 2;
        this.owner = source;
        this.coordinates = coordinates;
        this.targetRect = targetRect;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                SharingUi.onDismissCheck((Function0) owner, (w0.w0_2) coordinates, (w0.w0_2) targetRect);
                return Unit.INSTANCE;
            case 1:
                SharingUi.onDismissCheck((Function0) owner, (w0.w0_2) coordinates, (w0.w0_2) targetRect);
                return Unit.INSTANCE;
            default:
                return BringIntoViewResponderNode.Q0((BringIntoViewResponderNode) owner, (LayoutCoordinates) coordinates, (g2.d_2) targetRect);
        }
    }

    public RelocationResponder(Function0 onDismiss, w0.w0_2 state, w0.w0_2 dismissed, int mode) {
        // Mode should be 0 or 1 here, because mode 2 would reach the Q0 branch and fail its casts
        // on these values.
        super(0, ba.j_2.class, "close",
                "PublicProfileScreen$close(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.mode = mode;
        // Both branches assign all three final fields, which Java's definite-assignment rule
        // requires on every path.
        switch (mode) {
            case 1:
                owner = onDismiss;
                coordinates = state;
                targetRect = dismissed;
                break;
            default:
                owner = onDismiss;
                coordinates = state;
                targetRect = dismissed;
                break;
        }
    }
}
