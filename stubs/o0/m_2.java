// Stand-in for a Compose foundation text class (androidx.compose.foundation.text), named o0.m_2 by the code: built from a
// coroutine context, the Android context, an o0.o_2 and the density, which it only keeps; nothing is shown.
package o0;

public class m_2 {
    public final q9.h_2 coroutineContext;
    public final android.content.Context context;
    public final o_2 state;
    public final e3.b_2 density;
    /** The key of this classifier's menu items (h), the lock around its cache (e) and the cached classification (g). */
    public Object h;
    public final ta.c_2 e = new ta.c_2();
    public final w0.k2_2 g = new composestub.SnapshotState<Object>(null);

    public m_2(q9.h_2 coroutineContext, android.content.Context context, o_2 state, e3.b_2 density) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.state = state;
        this.density = density;
    }
}
