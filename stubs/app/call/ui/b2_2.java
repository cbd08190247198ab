// Stand-in for a kotlinx.coroutines suspend block (kind 25: await a deferred), named app.call.ui.b2_2 by the code: it
// hands on to the real CompletableDeferred's await.
package app.call.ui;

public class b2_2 implements kotlin.jvm.functions.Function2 {
    public final la.q_2 deferred;
    public final int kind;

    public b2_2(la.q_2 deferred, Object continuation, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return deferred.deferred.await((kotlin.coroutines.Continuation) continuation);
    }
}
