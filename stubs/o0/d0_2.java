// Stand-in for a Compose foundation getter lambda (androidx.compose.foundation), named o0.d0_2 by the code: kind 0
// reads the current value of an animation state.
package o0;

public class d0_2 implements kotlin.jvm.functions.Function0 {
    public final Object state;
    public final int kind;

    public d0_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((androidx.compose.runtime.State) state).getValue();
    }
}
