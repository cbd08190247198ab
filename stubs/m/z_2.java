// Stand-in for a Compose animation getter lambda (androidx.compose.animation), named m.z_2 by the code: kind 0 reads
// the current state of an n.f1_2; the stand-in animation holds none, so it reads null.
package m;

public class z_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object source;

    public z_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
