// Stand-in for a Compose foundation cancellation handler lambda, named m6.d2_2 by the code: kind 27 removes a
// bring-into-view request (second) from its queue (first, r.a_2) when the waiting caller is cancelled.
package m6;

public class d2_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public d2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        x0.b_2 requests = ((r.a_2) first).a;
        for (int i = 0; i < requests.f; i++) {
            if (requests.d[i] == second) {
                requests.k(i);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
