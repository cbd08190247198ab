// Stand-in for Compose foundation's text field tap and selection gesture loop on a pointer input scope (kind 2),
// named a0.i_2 by the code; launched as a suspend block. The stand-in has no pointer input, so the loop ends at once
// without a gesture. Kind 7 is DataStore's actor consumer (see the three-value constructor).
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

    /** Kind 7: DataStore's SimpleActor consumer (androidx.datastore.core), launched for the actor it takes. */
    public i_2(Object actor, Object continuation, int kind) {
        this(actor, null, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 7) {
            // The actor (a suspend block of no values) runs its consumer loop.
            return ((kotlin.jvm.functions.Function1<Object, Object>) pointerScope).invoke(continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
