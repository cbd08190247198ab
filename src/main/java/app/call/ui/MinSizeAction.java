/*
 * Holds one x2.n0_2 value and either builds a new MinSizeNode from it (f) or pushes it into an
 * existing node (g). Equality and hash depend only on that value, so two instances holding equal
 * values count as the same.
 */
package app.call.ui;

import kotlin.jvm.internal.Intrinsics;

final class MinSizeAction extends m2.e1_2 {
    public final x2.n0_2 state;

    public MinSizeAction(x2.n0_2 minSizeState) {
        this.state = minSizeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSizeAction)) {
            return false;
        }
        x2.n0_2 otherStyle = ((MinSizeAction) obj).state;
        return Intrinsics.areEqual(this.state, otherStyle);
    }

    @Override
    public final m1.p_2 f() {
        return new MinSizeNode(this.state);
    }

    @Override
    public final void g(m1.p_2 node) {
        MinSizeNode minSizeNode = (MinSizeNode) node;
        j3.m_2 layoutDirection = m2.k_2.v(minSizeNode).D;
        // The stored value is first resolved against the layout direction read from the node, and
        // only the resolved value is passed on.
        x2.n0_2 resolvedStyle = x2.e0_2.h(this.state, layoutDirection);
        minSizeNode.updateStyle(resolvedStyle, (b3.d_2) m2.k_2.h(minSizeNode, n2.p1_2.k));
        BackoffPolicy backoffPolicy = minSizeNode.minSizeState;
        // The node's minSizeState must already be set before g is called; if it is not, a message
        // is logged and b9.p_2 is thrown.
        if (backoffPolicy == null) {
            u.a_2.b("Min size state is not set.");
            throw new b9.p_2();
        }
        BackoffPolicy.copy(backoffPolicy, null, null, resolvedStyle, 23);
        m2.k_2.m(minSizeNode);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
