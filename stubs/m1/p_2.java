// Stand-in for a Compose UI class (androidx.compose.ui), named m1.p_2 by the code.
package m1;

public class p_2 {
    // gen-begin
    public int f;
    /** The next node in the chain (child). */
    public m1.p_2 h;
    /** aggregateChildKindSet */
    public int g;
    public boolean q;
    /** coroutineScope */
    public kotlinx.coroutines.CoroutineScope E0() { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()); }
    // gen-end
}
