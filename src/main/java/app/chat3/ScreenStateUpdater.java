/*
 * A Function1 with behaviour chosen by kind. Kinds 0 and 1 pass a String, together with the stored
 * MutableState, to ChatComponents.Composition$lambda$13. Kind 2 receives a t1.h0_2 and forwards
 * its float array to the layout state held by an m0.m_2 node. The first constructor stores the
 * MutableState, and the second stores the node and fixes kind to 2.
 */
package app.chat3;

import aa.Function1;
import kotlin.Unit;
import w0.MutableState;

public final class ScreenStateUpdater extends ba.i_2 implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Object viewportState;

    public ScreenStateUpdater(MutableState mutableState, int i) {
        super(1, ba.j_2.class, "requestViewport", "LocationScreen$requestViewport(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = i;
        // Both branches store the same value, so the stored object does not depend on i.
        switch (i) {
            case 1:
                this.viewportState = mutableState;
                break;
            default:
                this.viewportState = mutableState;
                break;
        }
    }

    public ScreenStateUpdater(m0.m_2 inputNode) {
        super(1, ba.j_2.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = 2;
        this.viewportState = inputNode;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                ChatComponents.Composition$lambda$13((MutableState) this.viewportState, it);
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                ChatComponents.Composition$lambda$13((MutableState) this.viewportState, it2);
                return Unit.INSTANCE;
            default:
                // The default branch expects viewportState to be an m0.m_2, which is what the
                // second constructor stores.
                float[] matrixValues = ((t1.h0_2) obj).a;
                m0.m_2 inputNode = (m0.m_2) this.viewportState;
                k2.b0_2 layoutState = (k2.b0_2) inputNode.u_3.getValue();
                // E is called only when u_3 holds a non-null value whose W() returns true.
                // Otherwise the matrix is ignored, and Unit is still returned.
                if (layoutState != null) {
                    if (!layoutState.W()) {
                        layoutState = null;
                    }
                    if (layoutState != null) {
                        layoutState.E(matrixValues);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
