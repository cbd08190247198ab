// Stand-in for kotlin.coroutines.CoroutineContext (under the name q9.h_2; get as g, minusKey as B, plus as a0,
// fold as v). The code's own context elements implement it.
package q9;

public interface h_2 {
    f_2 g(g_2 key);

    h_2 B(g_2 key);

    h_2 a0(h_2 context);

    Object v(aa.e_2 operation, Object initial);
}
