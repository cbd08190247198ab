// Stand-in for Compose foundation's text field tap and selection gesture loop on a pointer input scope (kind 2),
// named a0.i_2 by the code; launched as a suspend block. The stand-in has no pointer input, so the loop ends at once
// without a gesture.
package a0;

public class i_2 implements kotlin.jvm.functions.Function2 {
    public final Object pointerScope;
    public final Object state;
    public final int kind;

    public i_2(Object pointerScope, Object state, Object continuation, int kind) {
        this.pointerScope = pointerScope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
