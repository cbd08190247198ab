/*
 * A semantics lambda whose f sets the receiver node's content description to label and returns
 * Unit; f reads neither kind nor position.
 */
package app.chat3;

import u2.SemanticsPropertyReceiver;

/** A semantics block (kind 1): the node is described by its label. */
public final class SemanticsAction implements aa.c_2 {
    public final int kind;
    public final String label;
    public final Object position;

    public SemanticsAction(int kind, String label, Object position) {
        this.kind = kind;
        this.label = label;
        this.position = position;
    }

    @Override
    public Object f(Object receiver) {
        // A receiver that is not a SemanticsPropertyReceiver makes this cast throw.
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) receiver;
        ba.k_2.f(semanticsScope, "$this$semantics");
        u2.v_2.setContentDescription(semanticsScope, this.label);
        return kotlin.Unit.INSTANCE;
    }
}
