// Stand-in for a Compose foundation coroutine (a suspend lambda given to launch: it runs the block once the deferred
// value it waits for is there), named r.u0_2 by the code.
package r;

public class u0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object deferred;
    private final Object block;

    public u0_2(Object deferred, Object block, Object continuation) {
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return composestub.Invoke.call(block, scope, continuation);
    }
}
