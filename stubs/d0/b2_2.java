// Stand-in for a Compose material3 ModalBottomSheet coroutine block (a suspend lambda given to launch), named d0.b2_2 by
// the code: kind 19 brings the sheet's predictive-back progress (an n.c_2 Animatable) back to 0. Nothing animates:
// it is at 0 at once.
package d0;

public class b2_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final n.c_2 animatable;
    private final int kind;

    public b2_2(Object animatable, Object continuation, int kind) {
        this.animatable = (n.c_2) animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.snapTo(0f);
        return kotlin.Unit.INSTANCE;
    }
}
