// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (under the name q9.d_2; the key is d).
package q9;

public final class d_2 implements g_2 {
    public static final d_2 d = new d_2();

    private d_2() {}
}
