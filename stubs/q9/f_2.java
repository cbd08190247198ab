// Stand-in for kotlin.coroutines.CoroutineContext.Element (under the name q9.f_2).
package q9;

public interface f_2 extends h_2 {
    g_2 getKey();
}
