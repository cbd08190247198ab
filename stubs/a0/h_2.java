// Stand-in for a Compose foundation LaunchedEffect block (androidx.compose.foundation), named a0.h_2 by the code:
// it moves an animatable (n.c_2) to the value of a target state; animations go straight to their end.
package a0;

public class h_2 implements kotlin.jvm.functions.Function2 {
    public final Object targetState;
    public final Object animatable;
    public final int kind;

    public h_2(Object targetState, Object animatable, Object continuation, int kind) {
        this.targetState = targetState;
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((n.c_2) animatable).snap(((androidx.compose.runtime.State) targetState).getValue());
        return kotlin.Unit.INSTANCE;
    }
}
